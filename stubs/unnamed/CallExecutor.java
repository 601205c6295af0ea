// Stand-in for gRPC's call executor with its result listener.
package unnamed;

public final class CallExecutor {
    public interface ResultListener {
        void onResult(CallStatus result);

        static void deliver(ResultListener listener, CallStatus result) {
            listener.onResult(result);
        }
    }
}
