/*
 * Runs one CompletableSource and, only once it completes, subscribes to a second one whose outcome
 * goes downstream. SourceObserver is both the observer of the first source and the Disposable
 * handed downstream; as an AtomicReference it holds whichever upstream is currently active, first
 * the source's and then next's. NextObserver writes into that same reference, so a single dispose
 * call from downstream reaches whichever stage is running.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableAndThen extends Completable {

    public final CompletableSource source;

    public final CompletableSource next;

    public CompletableAndThen(CompletableSource source, CompletableSource next) {
        this.source = source;
        this.next = next;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {
        // Downstream gets SourceObserver as its Disposable so one dispose covers source and next.
        source.subscribe(new SourceObserver(s, next));
    }

    static final class NextObserver implements CompletableObserver {
        public final AtomicReference<Disposable> disposables;
        public final CompletableObserver downstream;

        public NextObserver(AtomicReference<Disposable> disposables, CompletableObserver downstream) {
            this.disposables = disposables;
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in next's Disposable without disposing the finished source's one; if
            // the reference was already disposed, d is disposed instead.
            DisposableHelper.replace(disposables, d);
        }

    }

    static final class SourceObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
        public final CompletableObserver downstream;
        public final CompletableSource next;

        public SourceObserver(CompletableObserver actual, CompletableSource next) {
            this.downstream = actual;
            this.next = next;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable; any later one is disposed and downstream
            // is not sent onSubscribe a second time.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error from the source ends the chain here, and next is never subscribed.
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            next.subscribe(new NextObserver(this, downstream));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
