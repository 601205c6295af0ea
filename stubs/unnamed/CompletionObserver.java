// Stand-in for RxJava's CompletableObserver over DisposableHandle.
package unnamed;

public interface CompletionObserver {
    void onSubscribe(DisposableHandle d);

    void onComplete();

    void onError(Throwable e);
}
