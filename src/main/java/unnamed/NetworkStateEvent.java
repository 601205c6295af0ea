/*
 * Immutable event carrying whether the device had internet at the connectivity change.
 */
package unnamed;

/**
 * Posted when connectivity changes.
 */
public class NetworkStateEvent {
    public final boolean connected;

    public NetworkStateEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
