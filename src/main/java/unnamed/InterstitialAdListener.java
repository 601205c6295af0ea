/*
 * Connects the ads SDK's callbacks to InterstitialAdHelper. Each callback logs through logEventFor
 * with the helper's suffix for that event, then forwards to the caller's listener when one was
 * given. Only failure and close change the helper's state. Load, open and click only log and
 * forward.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * The ad listener of InterstitialAdHelper: logs each event under the helper's prefix, keeps its
 * closed/failed state and passes the event on to the caller's listener, if any.
 */
public class InterstitialAdListener extends AdListener {
    public final InterstitialAdHelper helper;
    public final InterstitialAdHelper.AdListener listener;

    public InterstitialAdListener(InterstitialAdHelper helper, InterstitialAdHelper.AdListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        InterstitialAdHelper.logEventFor(helper, helper.successSuffix);
        if (listener != null) listener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Set before the caller hears onAdFailed, so a listener that checks the helper during its
        // callback already sees the failure. Closed is set in the same order below.
        helper.failed = true;
        InterstitialAdHelper.logEventFor(helper, helper.failSuffix);
        if (listener != null) listener.onAdFailed();
    }

    @Override
    public void onAdOpened() {
        InterstitialAdHelper.logEventFor(helper, helper.impressionSuffix);
        if (listener != null) listener.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        InterstitialAdHelper.setClosed(helper, true);
        InterstitialAdHelper.logEventFor(helper, helper.closeSuffix);
        if (listener != null) listener.onAdClosed();
    }

    @Override
    public void onAdClicked() {
        InterstitialAdHelper.logEventFor(helper, helper.clickSuffix);
        if (listener != null) listener.onAdClicked();
    }
}
