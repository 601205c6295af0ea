// Stand-in for RxJava's Scheduler: runs a task and returns its handle.
package unnamed;

public interface TaskScheduler {
    DisposableHandle schedule(Runnable task);
}
