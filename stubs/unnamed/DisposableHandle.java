// Stand-in for RxJava's Disposable as the renamed fragments use it.
package unnamed;

public interface DisposableHandle {
    void dispose();

    boolean isDisposed();
}
