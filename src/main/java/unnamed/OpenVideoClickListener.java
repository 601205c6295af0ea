/*
 * Forwards a debounced tap on a video row's thumbnail to VideoItemView.openVideo. A tap arriving
 * before the main thread's next loop is dropped, so a double tap calls openVideo once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.views.VideoItemView;
import com.fenlevo.quatangcuocsong.views.VideoItemView_ViewBinding;

/**
 * Debounced thumbnail click on a favourite video row: opens the video.
 */
public class OpenVideoClickListener extends DebouncingOnClickListener {
    public final VideoItemView_ViewBinding binding;
    public final VideoItemView target;

    public OpenVideoClickListener(VideoItemView_ViewBinding binding, VideoItemView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openVideo();
    }
}
