// Stand-in for gRPC's stream/call handler interface that ForwardingHandler forwards.
package unnamed;

public interface StreamHandler {
    void setListener(MessageSource.Listener listener);

    void handleRequest(RequestHeaders headers);

    void start();

    void handleStream(StreamMessage message, RequestHeaders headers);

    void handleStreamWith(StreamMessage message, Hook hook, RequestHeaders headers);

    interface Hook {
    }
}
