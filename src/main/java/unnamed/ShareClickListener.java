/*
 * One debounced click type serves two share buttons: the story detail's and a video row's. The
 * constructor used decides which target's share() runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity;
import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity_ViewBinding;
import com.fenlevo.quatangcuocsong.views.VideoItemView;
import com.fenlevo.quatangcuocsong.views.VideoItemView_ViewBinding;

/**
 * Click on a share button: the story detail's or a video row's.
 */
public class ShareClickListener extends DebouncingOnClickListener {
    /**
     * Held as Object because it is one of two binding types.
     */
    public final Object binding;
    public final StoryDetailActivity detail;
    public final VideoItemView videoView;

    public ShareClickListener(StoryDetailActivity_ViewBinding binding, StoryDetailActivity target) {
        this.binding = binding;
        this.detail = target;
        this.videoView = null;
    }

    public ShareClickListener(VideoItemView_ViewBinding binding, VideoItemView target) {
        this.binding = binding;
        this.detail = null;
        this.videoView = target;
    }

    @Override
    public void doClick(View view) {
        // Each constructor sets exactly one target, so this null check picks the story detail or
        // else the video row.
        if (detail != null) {
            detail.share();
        } else {
            videoView.share();
        }
    }
}
