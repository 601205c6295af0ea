// Stand-in for the library step run on the scheduler's executor: runs the dispatch's worker.
package unnamed;

public class DispatchStep implements Runnable {
    public final ExecutorDispatch dispatch;

    public DispatchStep(ExecutorDispatch dispatch) {
        this.dispatch = dispatch;
    }

    @Override
    public void run() {
        dispatch.holder.run();
    }
}
