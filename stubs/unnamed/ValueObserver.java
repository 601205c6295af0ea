// Stand-in for RxJava's MaybeObserver over DisposableHandle.
package unnamed;

public interface ValueObserver<T> extends CompletionObserver {
    void onSuccess(T value);
}
