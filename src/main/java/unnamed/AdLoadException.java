package unnamed;

/**
 * Thrown when an ad load is refused (no ad unit id, or inside the delay window).
 */
public class AdLoadException extends Exception {
    public AdLoadException(String message) {
        super(message);
    }
}
