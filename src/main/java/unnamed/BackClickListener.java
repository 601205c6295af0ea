package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity;
import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity_ViewBinding;

/**
 * Debounced back click on the story screen; rapid repeat taps reach back() once.
 */
public class BackClickListener extends DebouncingOnClickListener {
    public final StoryActivity_ViewBinding binding;

    public final StoryActivity activity;
    public BackClickListener(StoryActivity_ViewBinding binding, StoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * The binding is held but unused; only the activity is called.
     */
    @Override
    public void doClick(View view) {
        activity.back();
    }
}
