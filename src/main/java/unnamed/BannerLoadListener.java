package unnamed;

import android.view.View;

import com.fenlevo.quatangcuocsong.feauture.ads.D4NBannerAd;
import com.google.android.gms.ads.AdListener;

/**
 * The banner's ad listener: a load shows the banner; each event is tracked and passed on.
 */
public class BannerLoadListener extends AdListener {
    public final D4NBannerAd ad;

    public BannerLoadListener(D4NBannerAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        D4NBannerAd.getAdView(ad).setVisibility(View.VISIBLE);
        D4NBannerAd.trackEvent(ad, D4NBannerAd.getSuccessSuffix(ad));
        if (D4NBannerAd.getListener(ad) != null) D4NBannerAd.getListener(ad).onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        D4NBannerAd.trackEvent(ad, D4NBannerAd.getFailSuffix(ad));
        if (D4NBannerAd.getListener(ad) != null) D4NBannerAd.getListener(ad).onAdFailed();
    }

    @Override
    public void onAdClicked() {
        D4NBannerAd.trackEvent(ad, D4NBannerAd.getClickSuffix(ad));
        if (D4NBannerAd.getListener(ad) != null) D4NBannerAd.getListener(ad).onAdClicked();
    }

    @Override
    public void onAdImpression() {
        D4NBannerAd.trackEvent(ad, D4NBannerAd.getImpressionSuffix(ad));
        if (D4NBannerAd.getListener(ad) != null) D4NBannerAd.getListener(ad).onAdImpression();
    }
}
