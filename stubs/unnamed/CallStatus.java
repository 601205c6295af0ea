// Stand-in for gRPC's Status of a call.
package unnamed;

public interface CallStatus {
}
