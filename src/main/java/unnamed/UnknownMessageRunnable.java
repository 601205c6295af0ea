/*
 * Runnable whose run always throws an AssertionError that reports the what code of the stored
 * Message as an unknown handler message.
 */
package unnamed;

import android.os.Message;

public class UnknownMessageRunnable implements Runnable {
    public final MessageDispatcher.DispatchHandler callback;
    public final Message message;

    public UnknownMessageRunnable(MessageDispatcher.DispatchHandler cb, Message msg) {

        this.callback = cb;
        this.message = msg;
    }

    @Override
    public void run() {
        throw new AssertionError("Unknown handler message received: " + message.what);
    }
}
