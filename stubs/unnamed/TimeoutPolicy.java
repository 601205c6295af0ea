// Stand-in for gRPC's provider timeout setting (given by DelegatingProvider).
package unnamed;

public interface TimeoutPolicy {
}
