package unnamed;

/**
 * Callback that receives a value.
 * @param <T> The type of the value.
 */
public interface ValueCallback<T> {
    /**
     * Invoked when the value is available.
     * @param value The value being returned.
     */
    public void onValue(T value);
}
