package unnamed;

import java.util.concurrent.Executor;

/**
 * Hands a {@link DispatchStep} to the executor of the owning {@link DispatchScheduler}.
 */
public class ExecutorDispatch implements Runnable {
    public final DispatchScheduler.Worker holder;

    public ExecutorDispatch(DispatchScheduler.Worker holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Executor pool = DispatchScheduler.executorOf(holder.owner);
        // Each run schedules a new DispatchStep; running twice schedules two.
        pool.execute(new DispatchStep(this));
    }
}
