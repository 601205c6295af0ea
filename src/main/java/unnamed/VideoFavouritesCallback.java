/*
 * Lifecycle-scoped observer of the favourites list: it names the fragment's view lifecycle as
 * owner and passes every emitted list to FavouriteVideoFragment.showVideos.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.fenlevo.quatangcuocsong.feauture.favourite.FavouriteVideoFragment;

import java.util.List;

/**
 * Shows the favourites on the video tab, again after every change.
 */
public class VideoFavouritesCallback implements LifecycleCallback<List<Favourite>> {
    public final FavouriteVideoFragment fragment;

    public VideoFavouritesCallback(FavouriteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LifecycleOwner getOwner() {
        return fragment.getViewLifecycleOwner();
    }

    @Override
    public void onChanged(List<Favourite> favourites) {
        FavouriteVideoFragment.showVideos(fragment, favourites);
    }
}
