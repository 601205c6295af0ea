package unnamed;

import com.fenlevo.quatangcuocsong.feauture.video.FragmentVideo;
import com.fenlevo.quatangcuocsong.feauture.video.VideoAdapter;

/** The playlist screen's adapter: a row is a favourite when its id is in the fragment's favourite ids. */
public class PlaylistAdapter extends VideoAdapter {
    public final FragmentVideo fragment;

    public PlaylistAdapter(FragmentVideo fragment, VideoPager pager) {
        super(pager);
        this.fragment = fragment;
    }

    @Override
    public boolean isFavourite(String videoId) {
        return fragment.favouriteVideoIds != null && fragment.favouriteVideoIds.contains(videoId);
    }
}
