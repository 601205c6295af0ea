/*
 * Feeds each new favourites list to the story tab's fragment. The fragment's view lifecycle bounds
 * the observation.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.fenlevo.quatangcuocsong.feauture.favourite.FavouriteStoryFragment;

import java.util.List;

/**
 * Shows the favourites on the story tab, again after every change.
 */
public class StoryFavouritesCallback implements LifecycleCallback<List<Favourite>> {
    public final FavouriteStoryFragment fragment;

    public StoryFavouritesCallback(FavouriteStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LifecycleOwner getOwner() {
        // Tied to the view's lifecycle, so updates stop when the fragment's view is destroyed,
        // even while the fragment itself remains.
        return fragment.getViewLifecycleOwner();
    }

    @Override
    public void onChanged(List<Favourite> favourites) {
        FavouriteStoryFragment.showFavourites(fragment, favourites);
    }
}
