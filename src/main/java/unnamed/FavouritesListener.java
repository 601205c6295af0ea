package unnamed;

import androidx.lifecycle.Observer;

import com.fenlevo.quatangcuocsong.feauture.video.FragmentVideo;

import java.util.List;

/**
 * Keeps the playlist screen's favourite ids up to date; the rows show their favourite state from
 * them.
 */
public class FavouritesListener implements Observer<List<String>> {
    public final FragmentVideo fragment;

    public FavouritesListener(FragmentVideo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<String> ids) {
        fragment.favouriteVideoIds = ids;
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
