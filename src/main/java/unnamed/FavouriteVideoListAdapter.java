package unnamed;

import com.fenlevo.quatangcuocsong.feauture.favourite.FavouriteVideoFragment;

/**
 * The favourite videos of the favourites screen's video tab.
 */
public class FavouriteVideoListAdapter extends VideoListAdapter {
    public final FavouriteVideoFragment fragment;

    public FavouriteVideoListAdapter(FavouriteVideoFragment fragment) {
        this.fragment = fragment;
    }
}
