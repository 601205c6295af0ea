/*
 * Deferred step that, when run, asks CallResolver for the Status of call id on owner, then
 * delivers that status to the stored listener through CallResolver.
 */
package unnamed;

import io.grpc.Status;
import io.grpc.ClientCall;

public class ResolveTask implements Runnable {
    public final CallResolver owner;
    public final long id;
    public final ClientCall.Listener callback;

    public ResolveTask(CallResolver owner, long id, ClientCall.Listener callback) {
        this.owner = owner;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public void run() {
        Status status = CallResolver.statusFor(owner, id);
        CallResolver.deliver(owner, status, callback);
    }
}
