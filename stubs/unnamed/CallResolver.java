// Stand-in for gRPC's call resolver: looks up a call's status and delivers it to a listener.
package unnamed;

import io.grpc.Status;
import io.grpc.ClientCall;

public abstract class CallResolver {
    public abstract Status statusFor(long id);

    public abstract void deliver(Status status, ClientCall.Listener callback);

    public static Status statusFor(CallResolver resolver, long id) {
        return resolver.statusFor(id);
    }

    public static void deliver(CallResolver resolver, Status status, ClientCall.Listener callback) {
        resolver.deliver(status, callback);
    }
}
