// Stand-in for RxJava's MaybeSource over ValueObserver.
package unnamed;

public interface ValueSource<T> {
    void subscribe(ValueObserver<? super T> observer);
}
