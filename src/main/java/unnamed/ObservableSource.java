package unnamed;

import io.reactivex.Observer;

/**
 * Represents a basic source that delivers its events to a subscribed {@link Observer}.
 *
 * @param <T> the type of the emitted items
 */
public interface ObservableSource<T> {

    /**
     * Subscribes the given Observer to this source.
     *
     * @param observer the Observer to subscribe
     */
    void subscribe(Observer<T> observer);

}
