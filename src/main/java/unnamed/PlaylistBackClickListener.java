/*
 * Forwards a debounced back tap on the playlist screen to VideoPlaylistDetailsActivity.back. All
 * ButterKnife debouncing listeners share one debounce, which drops any tap arriving before the
 * main thread's next loop, so a double tap calls back once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.video.VideoPlaylistDetailsActivity;
import com.fenlevo.quatangcuocsong.feauture.video.VideoPlaylistDetailsActivity_ViewBinding;

/**
 * Debounced back click on the playlist screen.
 */
public class PlaylistBackClickListener extends DebouncingOnClickListener {
    public final VideoPlaylistDetailsActivity_ViewBinding binding;
    public final VideoPlaylistDetailsActivity target;

    public PlaylistBackClickListener(VideoPlaylistDetailsActivity_ViewBinding binding, VideoPlaylistDetailsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
