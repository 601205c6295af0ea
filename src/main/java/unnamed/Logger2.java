package unnamed;

/**
 * Logging sink with formatted and plain-message entry points.
 */
public abstract class Logger2 {
    public abstract void logFormatted(
        Logger2.Level level, String format, Object... args);

    public abstract void log(Logger2.Level level, String message);
    public enum Level {
        DEBUG, INFO, WARNING, ERROR
    }
}
