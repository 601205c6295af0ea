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
        ArrayList arrayList = new ArrayList(response.getStories());
        StoryActivity.getAdapter(activity).appendItems(arrayList);
        QuoteUtils.hideLoader(StoryActivity.getLoader(activity));
    }
    @Override
    public void onFailure(String str) {
        Toast.makeText(activity, R.string.can_not_load_data, 0).show();
        QuoteUtils.hideLoader(StoryActivity.getLoader(activity));
        StoryActivity.getAdapter(activity).finishLoading();
    }
}
