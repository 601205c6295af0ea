package unnamed;

/**
 * Asks the visible screen to show the no-internet dialog.
 */
public class NoInternetEvent {
}
