package unnamed;

/**
 * A tab of the favourites screen, as the screen drives it.
 */
public interface FavouriteTab {
    void deleteSelected();

    void selectAll();

    void exitSelectionMode();

    boolean isSelectionMode();
}
