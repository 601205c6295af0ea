package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * A store observer tied to a screen: it hears the current data and every change while the
 * screen is started, and is dropped when the screen is destroyed.
 */
public interface LifecycleCallback<T> extends Observer<T> {
    LifecycleOwner getOwner();
}
