/*
 * Wraps a MaybeSource so that user callbacks run around each signal: on subscribe, on success, on
 * error, on completion, after termination and on dispose. DoOnEachObserver sits between source and
 * downstream, runs the matching callback before forwarding each signal, and uses its upstream
 * field both as the live Disposable and as the marker that a terminal signal has passed. A
 * callback that throws turns a success or completion into an error, so downstream receives onError
 * in place of the original signal.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class DoOnEachMaybe<T> extends UpstreamMaybe<T, T> {
    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;

    public final Action onDispose;

    public final Consumer<? super Disposable> onSubscribe;

    public DoOnEachMaybe(MaybeSource<T> source,
                              Consumer<? super Disposable> onSubscribe,
                              Consumer<? super T> onNext,
                              Consumer<? super Throwable> onError,
                              Action onComplete,
                              Action onAfterTerminate,
                              Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> t) {
        this.source.subscribe(new DoOnEachObserver<T>(t, this));
    }

    /**
     * Once upstream is DISPOSED, later signals are dropped, or routed to RxJavaPlugins for errors.
     */
    static final class DoOnEachObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;

        public final DoOnEachMaybe<T> parent;

        public Disposable upstream;

        public DoOnEachObserver(MaybeObserver<? super T> actual, DoOnEachMaybe<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        @Override
        public void onSuccess(T t) {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            try {
                parent.onNext.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onErrorSafe(e);
                return;
            }

            // Marked DISPOSED before downstream is called, so any signal arriving during or after
            // this onSuccess is ignored.
            upstream = DisposableHelper.DISPOSED;

            downstream.onSuccess(t);

            // Runs only after downstream has handled the value; a failure here can no longer reach
            // downstream, so runAfterTerminate sends it to RxJavaPlugins.
            runAfterTerminate();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription when upstream is already set, disposing the
            // newly offered Disposable.
            if (DisposableHelper.validate(upstream, d)) {
                try {
                    parent.onSubscribe.accept(d);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // If the onSubscribe callback throws, the upstream is disposed and downstream
                    // receives an empty Disposable followed by the error, so it still sees
                    // onSubscribe before onError.
                    d.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(e, downstream);
                    return;
                }

                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            // A terminal event has already been delivered, so this error cannot go downstream and
            // is reported globally instead of being dropped.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(t);
                return;
            }

            onErrorSafe(t);
        }

        /**
         * Shared by every error path: runs the onError callback, marks termination, delivers the
         * error, then runs onAfterTerminate.
         */
        public void onErrorSafe(Throwable t) {
            try {
                parent.onError.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // When the onError callback itself throws, downstream receives both throwables
                // combined in a CompositeException, the original listed first.
                t = new CompositeException(t, e);
            }

            upstream = DisposableHelper.DISPOSED;

            downstream.onError(t);

            runAfterTerminate();
        }

        @Override
        public void onComplete() {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            try {
                // A throwing onComplete callback turns completion into an error through
                // onErrorSafe.
                parent.onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onErrorSafe(e);
                return;
            }

            upstream = DisposableHelper.DISPOSED;

            downstream.onComplete();

            runAfterTerminate();
        }

        public void runAfterTerminate() {
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            // onDispose runs before the upstream is disposed; if it throws, the failure is
            // reported globally and disposal still goes ahead.
            try {
                parent.onDispose.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }

            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
