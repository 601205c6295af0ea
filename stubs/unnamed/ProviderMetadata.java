// Stand-in for gRPC's provider metadata (given by DelegatingProvider).
package unnamed;

public interface ProviderMetadata {
}
