/*
 * Base for stream handlers that forward every StreamHandler call unchanged to the handler returned
 * by delegate(), so a subclass overrides only the calls it needs to alter. delegate() is called
 * anew on each forward, so it may return a different handler over time.
 */
package unnamed;

import io.grpc.Metadata;
import com.google.common.base.MoreObjects;

public abstract class ForwardingHandler implements StreamHandler {
    public ForwardingHandler() {
    }

    @Override
    public void setListener(MessageSource.Listener listener) {
        this.delegate().setListener(listener);
    }

    @Override
    public void handleRequest(Metadata requestMetadata) {
        this.delegate().handleRequest(requestMetadata);
    }

    @Override
    public void start() {
        this.delegate().start();
    }

    @Override
    public void handleStream(StreamMessage message, Metadata headers) {
        this.delegate().handleStream(message, headers);
    }

    @Override
    public void handleStreamWith(StreamMessage message, StreamHandler.Hook hook, Metadata headers) {
        this.delegate().handleStreamWith(message, hook, headers);
    }

    /**
     * Called on every forwarded call and by toString; a null result makes forwarding throw.
     */
    public abstract StreamHandler delegate();

    public String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", this.delegate()).toString();
    }
}
