package unnamed;

/**
 * Asks the main screen to show its stories tab.
 */
public class ViewMoreEvent {
}
