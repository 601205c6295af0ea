package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity;

/**
 * First page of a category: keeps the total page count and shows the page.
 */
public class CategoryLoadCallback implements StoryLoader.Callback {
    public final StoryActivity activity;
    public final Context context;

    public CategoryLoadCallback(StoryActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onSuccess(StoryResponse response) {
        StoryActivity.setLoading(activity, false);
        QuoteUtils.hideLoader(StoryActivity.getLoader(activity));
        StoryActivity.setTotalPages(activity, response.getTotalPages());
        StoryActivity.handleLoaded(activity, response.getStories());
    }

    @Override
    public void onFailure(String error) {
        StoryActivity.setLoading(activity, false);
        QuoteUtils.hideLoader(StoryActivity.getLoader(activity));
        Toast.makeText(context, R.string.can_not_load_data, Toast.LENGTH_SHORT).show();
        // The empty view's try-again asks for the first page again.
        activity.viewEmpty.show();
    }
}
