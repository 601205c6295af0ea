/*
 * Gets the FavouriteManager that FavouriteManager.getInstance returns for the story source.
 */
package unnamed;

import android.content.Context;

/**
 * The favourites manager for stories.
 */
public class StoryFavouriteManager {
    public static FavouriteManager getInstance(Context context) {
        return FavouriteManager.getInstance(context, Favourite.SOURCE_STORY);
    }
}
