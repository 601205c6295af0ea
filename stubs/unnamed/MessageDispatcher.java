// Stand-in for the library dispatcher whose handler posts UnknownMessageRunnable.
package unnamed;

public class MessageDispatcher {
    public interface DispatchHandler {
    }
}
