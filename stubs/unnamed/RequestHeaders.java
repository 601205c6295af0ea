// Stand-in for gRPC's Metadata (request headers).
package unnamed;

public interface RequestHeaders {
}
