/*
 * Handles a story load for StoryActivity. On success it appends the stories to the activity's
 * adapter; on failure it shows a toast and ends the adapter's loading state. The loader is hidden
 * either way.
 */
package unnamed;

import android.widget.Toast;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity;

import java.util.ArrayList;

public class StoryLoadCallback implements StoryLoader.Callback {
    public final StoryActivity activity;

    public StoryLoadCallback(StoryActivity storyActivity) {
        this.activity = storyActivity;
    }

    @Override
    public void onSuccess(StoryResponse response) {
        // The stories are copied into a new ArrayList before being appended.
        StoryActivity.getAdapter(activity).appendItems(new ArrayList<>(response.getStories()));
        QuoteUtils.hideLoader(StoryActivity.getLoader(activity));
    }
    @Override
    public void onFailure(String error) {
        Toast.makeText(activity, R.string.can_not_load_data, Toast.LENGTH_SHORT).show();
        QuoteUtils.hideLoader(StoryActivity.getLoader(activity));
        StoryActivity.getAdapter(activity).finishLoading();
    }
}
