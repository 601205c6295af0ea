// Stand-in for the library adapter handed to a ViewTypeProvider.
package unnamed;

public interface ItemAdapter {
}
