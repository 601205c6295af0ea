/*
 * Captures a listener and a Status when built, so that delivery can be posted to another thread
 * and carried out later by the static deliver helper.
 */
package unnamed;

import io.grpc.Status;

/**
 * Delivers a result to its listener when run.
 */
public final class ResultDispatcher implements Runnable {
    public final CallExecutor.ResultListener listener;
    public final Status result;

    public ResultDispatcher(CallExecutor.ResultListener listener, Status result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
      CallExecutor.ResultListener.deliver(listener, result);
    }
}
