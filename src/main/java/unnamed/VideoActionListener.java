/*
 * Row callbacks of the video list, each handed unchanged to the matching FragmentVideo method:
 * opening a video, a favourite change with its new state, and sharing.
 */
package unnamed;

import com.fenlevo.quatangcuocsong.feauture.video.FragmentVideo;
import com.fenlevo.quatangcuocsong.feauture.video.VideoAdapter;

/** Hands the playlist rows' buttons to the fragment. */
public class VideoActionListener implements VideoAdapter.OnVideoActionListener {
    public final FragmentVideo fragment;

    public VideoActionListener(FragmentVideo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOpenVideo(VideoItem item) {
        fragment.openVideo(item);
    }

    @Override
    public void onFavouriteToggled(VideoItem item, boolean isFavourite) {
        // The boolean is passed through as given; this class keeps no state of its own.
        fragment.updateFavourite(item, isFavourite);
    }

    @Override
    public void onShare(VideoItem item) {
        fragment.shareVideo(item);
    }
}
