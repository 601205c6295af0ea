package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A completion observer that is its own disposable; errors are passed on to the global error hook.
 */
public final class ObserverDisposable extends AtomicReference<DisposableHandle> implements CompletionObserver, DisposableHandle, ObserverMarker {
    @Override
    public boolean isDisposed() {
        return get() == DisposableState.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableState.dispose(this);
    }

    @Override
    public void onComplete() {
        // A terminal signal marks this disposed, so isDisposed turns true after completion or
        // error.
        lazySet(DisposableState.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableState.DISPOSED);
        // There is no error handler here, so the error is wrapped and sent to the global hook.
        ErrorHooks.report(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
        // Only the first upstream handle is kept.
        DisposableState.setOnce(this, d);
    }
}
