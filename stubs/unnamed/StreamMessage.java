// Stand-in for gRPC's stream message.
package unnamed;

public interface StreamMessage {
}
