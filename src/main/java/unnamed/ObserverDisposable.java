/*
 * A CompletableObserver that holds its upstream Disposable in itself and marks itself disposed on
 * either terminal signal. Errors go to the global RxJavaPlugins handler wrapped in
 * OnErrorNotImplementedException, and hasCustomOnError reports false because no error consumer is
 * supplied.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.LambdaConsumerIntrospection;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A completion observer that is its own disposable; errors are passed on to the global error hook.
 */
public final class ObserverDisposable extends AtomicReference<Disposable> implements CompletableObserver, Disposable, LambdaConsumerIntrospection {
    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete() {
        // Marks this observer disposed without disposing the upstream, which has already
        // terminated.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second onSubscribe is rejected by setOnce, and the first Disposable is kept.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public boolean hasCustomOnError() {
        return false;
    }
}
