// Stand-in for WorkManager's result wrapper around one value.
package unnamed;

public class ResultHolder<T> {
    public final T value;

    public ResultHolder(T value) {
        this.value = value;
    }
}
