/*
 * Abstract log destination accepting either a format string with arguments or a plain message, at
 * one of four levels.
 */
package unnamed;

public abstract class LogSink {
    public abstract void logFormatted(
        LogSink.Level level, String format, Object... args);

    public abstract void log(LogSink.Level level, String message);
    public enum Level {
        DEBUG, INFO, WARNING, ERROR
    }
}
