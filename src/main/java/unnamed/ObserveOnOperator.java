/*
 * An RxJava Maybe operator that subscribes to the upstream source and delivers its single outcome
 * (a value, an error or completion) from a task run on the given scheduler. The intermediate
 * observer stores the outcome in its fields, then schedules itself as the Runnable. The scheduled
 * task's disposable takes the upstream one's place in the same atomic slot, so disposing
 * downstream cancels whichever one is current.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers the source's signal to the downstream observer from a task run on the given scheduler.
 */
public final class ObserveOnOperator<T> extends UpstreamMaybe<T, T> {

    public final Scheduler scheduler;

    public ObserveOnOperator(MaybeSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ObserveOnObserver<>(observer, scheduler));
    }

    /**
     * Extends AtomicReference so that it holds the current Disposable itself: first the upstream
     * subscription, later the scheduled task.
     */
    static final class ObserveOnObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable, Runnable {
        public final MaybeObserver<? super T> downstream;
        public final Scheduler scheduler;

        // pending signal, delivered when the scheduled task runs
        public Throwable error;
        public T value;

        public ObserveOnObserver(MaybeObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce rejects a second subscription, so downstream receives onSubscribe only once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            // replace swaps in the task's disposable without disposing the finished upstream; if
            // this observer was already disposed, the new task is disposed instead.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onComplete() {
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // Error is checked first, then value, and a null value means completion, e.g.
            // onComplete leaves both fields null, so run calls downstream.onComplete. Each field
            // is cleared before delivery.
            Throwable e = error;
            if (e != null) {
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
