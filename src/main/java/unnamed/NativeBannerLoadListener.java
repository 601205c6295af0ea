package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.quatangcuocsong.feauture.ads.AdBannerStyle1;
import com.google.android.gms.ads.AdListener;

/**
 * The native banner's ad listener: a load marks the banner shown and tells its listener, a failure
 * hides the banner; events are logged under the banner's cache key.
 */
public class NativeBannerLoadListener extends AdListener {
    public final AdBannerStyle1 banner;

    public NativeBannerLoadListener(AdBannerStyle1 banner) {
        this.banner = banner;
    }

    @Override
    public void onAdLoaded() {
        AdBannerStyle1.setAdShown(banner, true);
        AdBannerStyle1.showAdImageFor(banner);
        Analytics.getInstance().logEvent(AdBannerStyle1.getCacheKey(banner) + "_success");
        if (AdBannerStyle1.getListener(banner) != null) AdBannerStyle1.getListener(banner).onAdReady();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Analytics.getInstance().logEvent(AdBannerStyle1.getCacheKey(banner) + "_fail");
        banner.setVisibility(View.GONE);
        // A list keeps the space of a gone row: the banner's height goes too.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.height = 0;
        banner.setLayoutParams(params);
    }

    @Override
    public void onAdClicked() {
        Analytics.getInstance().logEvent(AdBannerStyle1.getCacheKey(banner) + "_click");
    }
}
