package unnamed;

/**
 * Hears a favourites list enter and leave selection mode.
 */
public interface SelectionModeListener {
    void onSelectionModeStarted();

    void onSelectionModeEnded();
}
