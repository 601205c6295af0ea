package unnamed;

import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity;

/**
 * Shows the stored favourite state of the story on the detail screen and keeps it to compare
 * with on leaving.
 */
public class DetailLoadCallback implements FavouriteManager.LoadCallback {
    public final StoryDetailActivity activity;

    public DetailLoadCallback(StoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Favourite favourite) {
        StoryDetailActivity.setInitialFavourite(activity, favourite != null);
        activity.btFav.setSelected(favourite != null);
    }
}
