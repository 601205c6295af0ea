/*
 * Hands out a video-source favourites manager; the first call opens the shared store.
 */
package unnamed;

import android.content.Context;

/**
 * The favourites manager for videos.
 */
public class FavouriteManagerFactory {
    public static FavouriteManager getManager(Context context) {
        return FavouriteManager.getInstance(context, Favourite.SOURCE_VIDEO);
    }
}
