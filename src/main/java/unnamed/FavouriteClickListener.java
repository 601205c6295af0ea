/*
 * Sends a favourite-button click to one of two screens. Each constructor sets exactly one target,
 * the story detail or the video row, and leaves the other null. doClick calls favourite() on
 * whichever was set. The binding field is typed Object so that either binding type fits it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity;
import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity_ViewBinding;
import com.fenlevo.quatangcuocsong.views.VideoItemView;
import com.fenlevo.quatangcuocsong.views.VideoItemView_ViewBinding;

/**
 * Click on a favourite button: the story detail's or a video row's.
 */
public class FavouriteClickListener extends DebouncingOnClickListener {
    public final Object binding;
    public final StoryDetailActivity detail;
    public final VideoItemView videoView;

    public FavouriteClickListener(StoryDetailActivity_ViewBinding binding, StoryDetailActivity target) {
        this.binding = binding;
        this.detail = target;
        this.videoView = null;
    }

    public FavouriteClickListener(VideoItemView_ViewBinding binding, VideoItemView target) {
        this.binding = binding;
        this.detail = null;
        this.videoView = target;
    }

    @Override
    public void doClick(View view) {
        // A null detail means the second constructor built this listener, so videoView is the one
        // that was set.
        if (detail != null) {
            detail.favourite();
        } else {
            videoView.favourite();
        }
    }
}
