// Stand-in for gRPC's stream/call handler interface that ForwardingHandler forwards.
package unnamed;

import io.grpc.Metadata;

public interface StreamHandler {
    void setListener(MessageSource.Listener listener);

    void handleRequest(Metadata headers);

    void start();

    void handleStream(StreamMessage message, Metadata headers);

    void handleStreamWith(StreamMessage message, Hook hook, Metadata headers);

    interface Hook {
    }
}
