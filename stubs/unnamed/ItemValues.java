// Stand-in for the library item values handed to a ViewTypeProvider.
package unnamed;

public interface ItemValues {
}
