/*
 * Routes a debounced click on a back view to the back method of whichever story screen built the
 * listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity;
import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity_ViewBinding;
import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity;
import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity_ViewBinding;

/**
 * Debounced back click on the story list or the story detail; rapid repeat taps reach back() once.
 */
public class BackClickListener extends DebouncingOnClickListener {
    public final Object binding;

    public final StoryActivity activity;
    public final StoryDetailActivity detail;
    /**
     * Each instance sets exactly one of activity and detail; the other stays null.
     */
    public BackClickListener(StoryActivity_ViewBinding binding, StoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
        this.detail = null;
    }

    public BackClickListener(StoryDetailActivity_ViewBinding binding, StoryDetailActivity detail) {
        this.binding = binding;
        this.activity = null;
        this.detail = detail;
    }
    @Override
    public void doClick(View view) {
        // detail is tested first because the detail constructor leaves activity null; a listener
        // built for the list screen falls through to activity.back.
        if (detail != null) {
            detail.back();
            return;
        }
        activity.back();
    }
}
