/*
 * Gives the native ad helper the ad unit id it loads the story list's ad with.
 */
package unnamed;

import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity;

/**
 * Loads the native ad of the story list.
 */
public class StoryNativeAdsLoader extends NativeAdsLoaderHelper {
    public final StoryActivity activity;

    public StoryNativeAdsLoader(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getAdUnitId() {
        return "ca-app-pub-0000000000000000/0000000000";
    }
}
