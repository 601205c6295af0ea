// Stand-in for gRPC's message source with its listener type.
package unnamed;

public interface MessageSource {
    interface Listener {
    }
}
