// Stand-in for HttpCore's header factory handed to request writers.
package unnamed;

public interface HeaderFactory {
}
