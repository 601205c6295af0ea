// Stand-in for RxJava's Exceptions: hands throwIfFatal on to it.
package unnamed;

public final class ExceptionUtil {
    public static void throwIfFatal(Throwable t) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(t);
    }
}
