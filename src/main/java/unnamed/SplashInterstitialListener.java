package unnamed;

import com.fenlevo.quatangcuocsong.feauture.splash.SplashActivity;

/**
 * The splash interstitial's listener. The splash reads the ad's state itself (loaded, shown,
 * failed) when it resumes or goes on, so no event needs more than the helper's own handling.
 */
public class SplashInterstitialListener extends InterstitialAdHelper.AdListener {
    public final SplashActivity activity;

    public SplashInterstitialListener(SplashActivity activity) {
        this.activity = activity;
    }
}
