package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites of one source ("story" or "video") in the one favourites store. Screens observing
 * the favourites or their ids hear every change made through any manager.
 */
public class FavouriteManager {
    public static FavoriteStore store;
    /** Every favourite of every source, newest first. */
    public static MutableLiveData<List<Favourite>> favourites;
    public static MutableLiveData<List<String>> favouriteIds;

    public final String source;

    /** Hears the favourite asked for, or null when it is not a favourite. */
    public interface LoadCallback {
        void onLoaded(Favourite favourite);
    }

    public FavouriteManager(String source) {
        this.source = source;
    }

    public static synchronized FavouriteManager getInstance(Context context, String source) {
        if (store == null) {
            store = new FavoriteStore(new DatabaseHandle(context.getApplicationContext()));
            List<Favourite> all = store.query(null, null);
            favourites = new MutableLiveData<>(all);
            favouriteIds = new MutableLiveData<>(idsOf(all));
        }
        return new FavouriteManager(source);
    }

    public static List<String> idsOf(List<Favourite> all) {
        List<String> ids = new ArrayList<>();
        for (Favourite favourite : all) {
            ids.add(favourite.favouriteId);
        }
        return ids;
    }

    /** Tells the observers; call on the main thread. */
    public static void publish() {
        List<Favourite> all = store.query(null, null);
        favourites.setValue(all);
        favouriteIds.setValue(idsOf(all));
    }

    public void addFavourite(String favouriteId, String data) {
        store.insert(favouriteId, source, data);
        publish();
    }

    public void removeFavourite(String favouriteId) {
        store.delete(favouriteId, source);
        publish();
    }

    public void removeFavourites(List<String> favouriteIds) {
        for (String favouriteId : favouriteIds) {
            store.delete(favouriteId, source);
        }
        publish();
    }

    public void loadFavourite(String favouriteId, LoadCallback callback) {
        List<Favourite> found = store.query(favouriteId, source);
        callback.onLoaded(found.isEmpty() ? null : found.get(0));
    }

    public void loadFavourites(LifecycleCallback<List<Favourite>> callback) {
        favourites.observe(callback.getOwner(), callback);
    }

    public void loadFavouriteIds(LifecycleCallback<List<String>> callback) {
        favouriteIds.observe(callback.getOwner(), callback);
    }

    /** The listener hears the favourite ids now and after every change, for as long as the app runs. */
    public void addListener(Observer<List<String>> listener) {
        favouriteIds.observeForever(listener);
    }
}
