package unnamed;

import com.google.android.gms.ads.AdListener;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ad listener of NativeAdsLoaderHelper: hands events to the helper; a failure with no ad
 * loaded yet tells the helper's listener.
 */
public class AdLoadListener extends AdListener {
    public final NativeAdsLoaderHelper helper;
    public final AtomicInteger loadedAds;

    public AdLoadListener(NativeAdsLoaderHelper helper, AtomicInteger loadedAds) {
        this.helper = helper;
        this.loadedAds = loadedAds;
    }

    @Override
    public void onAdLoaded() {
        helper.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        helper.onAdFailedToLoad(errorCode);
        if (loadedAds.get() == 0) helper.notifyListenerFailure();
    }

    @Override
    public void onAdClicked() {
        helper.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        helper.onAdImpression();
    }
}
