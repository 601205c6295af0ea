package unnamed;

import com.fenlevo.quatangcuocsong.feauture.ads.AdBannerStyle1;
import com.fenlevo.quatangcuocsong.feauture.splash.SplashAdView;

/**
 * Marks the splash ad loaded once its banner has shown an ad.
 */
public class SplashBannerAdListener implements AdBannerStyle1.AdReadyListener {
    public final SplashAdView view;

    public SplashBannerAdListener(SplashAdView view) {
        this.view = view;
    }

    @Override
    public void onAdReady() {
        SplashAdView.setAdLoaded(view, true);
    }
}
