package unnamed;

/**
 * Binds one worker and one event so the dispatch can run later as a Runnable.
 */
public class DispatchTask implements Runnable {
    public final EventDispatcher.Worker holder;
    public final EventDispatcher.Event item;
    public DispatchTask(EventDispatcher.Worker holder, EventDispatcher.Event item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void run() {
        // Hand the event to the dispatcher that owns the worker
        EventDispatcher.dispatch(this.holder.outer, this.item);
    }
}
