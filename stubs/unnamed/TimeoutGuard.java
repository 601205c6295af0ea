// Stand-in for Okio's AsyncTimeout: enter/exit around a timed call.
package unnamed;

import java.io.IOException;

public abstract class TimeoutGuard extends Timeout {
    public abstract void enter();

    /** Returns the exception to throw: a timeout exception if the window expired, else cause. */
    public abstract IOException exit(IOException cause);

    /** Throws a timeout exception if the window expired and throwOnTimeout is set. */
    public abstract void exit(boolean throwOnTimeout) throws IOException;
}
