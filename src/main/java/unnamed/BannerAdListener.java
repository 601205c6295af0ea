package unnamed;

import android.view.View;

import com.fenlevo.quatangcuocsong.feauture.ads.D4NBannerAd;
import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity;

/**
 * The story detail's banner: its area shows only once an ad has loaded.
 */
public class BannerAdListener implements D4NBannerAd.AdEventListener {
    public final StoryDetailActivity activity;

    public BannerAdListener(StoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.bannerAd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailed() {
        activity.bannerAd.setVisibility(View.GONE);
    }

    @Override
    public void onAdImpression() {
    }
}
