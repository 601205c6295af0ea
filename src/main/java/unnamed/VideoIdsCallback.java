/*
 * Lifecycle-scoped observer of the favourite ids: it names the fragment's view lifecycle as owner
 * and hands every emitted id list to FavouriteVideoFragment.setSelectedIds.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.fenlevo.quatangcuocsong.feauture.favourite.FavouriteVideoFragment;

import java.util.List;

/**
 * Keeps the favourite ids on the video tab.
 */
public class VideoIdsCallback implements LifecycleCallback<List<String>> {
    public final FavouriteVideoFragment fragment;

    public VideoIdsCallback(FavouriteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LifecycleOwner getOwner() {
        return fragment.getViewLifecycleOwner();
    }

    @Override
    public void onChanged(List<String> ids) {
        FavouriteVideoFragment.setSelectedIds(fragment, ids);
    }
}
