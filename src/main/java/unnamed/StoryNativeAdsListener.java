package unnamed;

import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

/**
 * Shows the story list once the native ad load ends: with the ad row when an ad came, else
 * without.
 */
public class StoryNativeAdsListener implements NativeAdsLoaderHelper.NativeAdsListener {
    public final StoryActivity activity;
    public final List<StoryCharacter> stories;

    public StoryNativeAdsListener(StoryActivity activity, List<StoryCharacter> stories) {
        this.activity = activity;
        this.stories = stories;
    }

    @Override
    public void onAdsLoaded(List<UnifiedNativeAd> ads) {
        StoryActivity.showAdapter(activity, stories, ads.get(0));
    }

    @Override
    public void onFailed() {
        StoryActivity.showListNoAd(activity, stories);
    }
}
