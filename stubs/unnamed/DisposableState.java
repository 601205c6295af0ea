// Stand-in for RxJava's internal DisposableHelper over DisposableHandle: the DISPOSED marker and its CAS updates.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableState implements DisposableHandle {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    public static boolean isDisposed(DisposableHandle d) {
        return d == DISPOSED;
    }

    /** Swaps in DISPOSED and disposes what was held; false if it was already disposed. */
    public static boolean dispose(AtomicReference<DisposableHandle> field) {
        DisposableHandle old = field.getAndSet(DISPOSED);
        if (old == DISPOSED) {
            return false;
        }
        if (old != null) {
            old.dispose();
        }
        return true;
    }

    /** Sets d only if nothing was set yet; otherwise disposes d. */
    public static boolean setOnce(AtomicReference<DisposableHandle> field, DisposableHandle d) {
        if (field.compareAndSet(null, d)) {
            return true;
        }
        d.dispose();
        return false;
    }

    /** Replaces the held handle without disposing it; once disposed, disposes d instead. */
    public static boolean replace(AtomicReference<DisposableHandle> field, DisposableHandle d) {
        while (true) {
            DisposableHandle current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }
}
