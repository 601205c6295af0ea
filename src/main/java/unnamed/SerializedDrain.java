package unnamed;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility methods to drain a pending non-empty monitor in serialized fashion.
 */
public final class SerializedDrain {

    /**
     * Tries draining the non-empty monitor to the actual observer in a serialized fashion.
     * @param <T> the value type
     * @param a the actual observer
     * @param value the value to drain
     * @param wip the lock and version counter
     * @param errors the error accumulator/terminal event source
     */
    public static <T> void drainNext(
            Subscriber<? super T> a,
            T value,
            AtomicInteger wip,
            AtomicThrowable errors) {
        // The cheap get check avoids a CAS when another thread holds the counter.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            a.onNext(value);

            // A nonzero result means a terminal signal arrived during onNext, so it is emitted
            // here.
            if (wip.decrementAndGet() != 0) {
                // terminate returns the accumulated error or null, choosing onError or onComplete.
                Throwable ex = errors.terminate();

                if (ex != null) {
                    a.onError(ex);
                } else {
                    a.onComplete();
                }
            }
        }
    }

    /**
     * Tries adding the error to the error counter, draining an empty queue and
     * tearing down the monitor.
     * @param a the actual observer
     * @param error the error to add
     * @param wip the lock and version counter
     * @param errors the error accumulator/terminal event source
     */
    public static void drainError(Subscriber<?> a, Throwable error, AtomicInteger wip, AtomicThrowable errors) {
        // addThrowable fails after termination; that error then goes to RxJavaPlugins rather than the
        // subscriber.
        if (errors.addThrowable(error)) {
            // Only the caller moving wip from 0 emits; otherwise the onNext holder emits on exit.
            if (wip.getAndIncrement() == 0) {
                a.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    /**
     * Tries draining the monitor and signals an error if there was one before,
     * otherwise completion.
     * @param a the actual observer
     * @param wip the lock and version counter
     * @param error the error accumulator/terminal event source
     */
    public static void drainComplete(
            Subscriber<?> a,
            AtomicInteger wip,
            AtomicThrowable error) {
        // Increments even when busy so the drainNext holder sees nonzero and finishes.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();

            if (ex != null) {
                a.onError(ex);
            } else {
                a.onComplete();
            }
        }
    }
}
