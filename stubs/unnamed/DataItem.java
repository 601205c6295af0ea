// Stand-in for the library's stored item type (read and written by DataRepository).
package unnamed;

public interface DataItem {
}
