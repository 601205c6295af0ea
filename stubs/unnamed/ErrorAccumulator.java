// Stand-in for RxJava's internal AtomicThrowable: hands add/terminate on to it.
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

public class ErrorAccumulator {
    public final AtomicThrowable errors = new AtomicThrowable();

    public boolean add(Throwable error) {
        return errors.addThrowable(error);
    }

    public Throwable terminate() {
        return errors.terminate();
    }
}
