/*
 * Forwards a debounced tap on a playlist row's share button to share() on the ViewHolder it was
 * built with. A second tap arriving before the main thread's next loop is dropped, so a double tap
 * calls share once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.video.VideoAdapter;
import com.fenlevo.quatangcuocsong.feauture.video.VideoAdapter$ViewHolder_ViewBinding;

/**
 * Debounced share click on a playlist row.
 */
public class PlaylistRowShareClickListener extends DebouncingOnClickListener {
    public final VideoAdapter$ViewHolder_ViewBinding binding;
    public final VideoAdapter.ViewHolder target;

    public PlaylistRowShareClickListener(VideoAdapter$ViewHolder_ViewBinding binding, VideoAdapter.ViewHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.share();
    }
}
