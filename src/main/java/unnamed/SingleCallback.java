/*
 * Callback for an outcome delivered as a value, an error or completion.
 */
package unnamed;

public interface SingleCallback<T> {
    void onSuccess(T value);
    void onError(Throwable error);
    void onComplete();
}
