// Stand-in for the library config that a ConfigProvider gives.
package unnamed;

public interface Config {
}
