package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers the source's signal to the downstream observer from a task run on the given scheduler.
 */
public final class SubscribeOnOperator<T> extends SourceOperator<T, T> {

    public final TaskScheduler scheduler;

    public SubscribeOnOperator(ValueSource<T> source, TaskScheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        source.subscribe(new SubscribeOnObserver<>(observer, scheduler));
    }

    static final class SubscribeOnObserver<T> extends AtomicReference<DisposableHandle> implements ValueObserver<T>, DisposableHandle, Runnable {
        public final ValueObserver<? super T> downstream;
        public final TaskScheduler scheduler;

        // pending signal, delivered when the scheduled task runs
        public Throwable error;
        public T value;

        public SubscribeOnObserver(ValueObserver<? super T> downstream, TaskScheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public boolean isDisposed() {
            return DisposableState.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableState.dispose(this);
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // Only the first upstream handle is accepted. Downstream gets this wrapper, so its
            // dispose reaches whatever handle is currently held.
            if (DisposableState.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Stored before scheduling, so the task reads it when it runs.
            this.value = value;
            // Swapping the upstream handle for the scheduled task means dispose now cancels the
            // pending delivery.
            DisposableState.replace(this, scheduler.schedule(this));
        }

        @Override
        public void onComplete() {
            DisposableState.replace(this, scheduler.schedule(this));
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            DisposableState.replace(this, scheduler.schedule(this));
        }

        @Override
        public void run() {
            // The error is checked first. A null value means completion, so a null success is
            // delivered as onComplete.
            Throwable e = error;
            if (e != null) {
                // Fields are cleared before delivery so the signal is not held or sent again.
                error = null;
                downstream.onError(e);
            } else {
                T v = value;

                if (v != null) {
                    value = null;
                    downstream.onSuccess(v);
                } else {
                    downstream.onComplete();
                }
            }
        }
    }
}
