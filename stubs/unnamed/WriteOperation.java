// Stand-in for the library's pending-write handle (returned by DataRepository).
package unnamed;

public interface WriteOperation {
}
