// Stand-in for the library scheduler that runs dispatch steps on its executor.
package unnamed;

import java.util.concurrent.Executor;

public class DispatchScheduler {
    public Executor executor;

    public static Executor executorOf(DispatchScheduler scheduler) {
        return scheduler.executor;
    }

    public abstract static class Worker implements Runnable {
        public DispatchScheduler owner;
    }
}
