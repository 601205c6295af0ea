package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity;

import java.util.List;

/**
 * Gives the story list the seen story ids, so seen rows are dimmed.
 */
public class SeenStoriesCallback implements LifecycleCallback<List<String>> {
    public final StoryActivity activity;

    public SeenStoriesCallback(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public LifecycleOwner getOwner() {
        return activity;
    }

    @Override
    public void onChanged(List<String> ids) {
        StoryActivity.getAdapter(activity).setSeenIds(ids);
    }
}
