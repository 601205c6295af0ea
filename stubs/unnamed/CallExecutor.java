// Stand-in for gRPC's call executor with its result listener.
package unnamed;

import io.grpc.Status;

public final class CallExecutor {
    public interface ResultListener {
        void onResult(Status result);

        static void deliver(ResultListener listener, Status result) {
            listener.onResult(result);
        }
    }
}
