package unnamed;

/**
 * Asks the main screen to show its home tab.
 */
public class ShowHomeEvent {
}
