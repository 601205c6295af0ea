/*
 * Wraps an interstitial ad: it loads the ad with a listener adapter, shows it at once or after a
 * 1.2-second loading dialog, and logs analytics events named by a prefix plus a suffix. The
 * expected order is to set the prefix, call loadAd or loadAdWithListener, then check isReady
 * before show or showAfterDelay. The shown flag is set by both show paths; closed and failed are
 * public and are changed from outside these methods, closed for example through the static
 * setClosed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class InterstitialAdHelper {
    public final Context context;
    /**
     * Appended to eventPrefix to form event names, e.g. prefix "home" with "_click" gives
     * "home_click".
     */
    public final String clickSuffix = "_click",
            impressionSuffix = "_imp",
            failSuffix = "_fail",
            successSuffix = "_success",
            closeSuffix = "_close";
    public Handler handler;
    public boolean shown;
    public LoadingDialog loadingDialog;
    public boolean closed;
    public boolean failed;
    public String eventPrefix;
    public final InterstitialAd interstitialAd;

    public InterstitialAdHelper(Context context, String adUnitId) {
        // The no-argument Handler binds to the current thread's Looper, so the helper must be
        // built on a thread that has one, normally the main thread.
        this.handler = new Handler();
        this.context = context;
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(adUnitId);
    }

    public static void logEventFor(InterstitialAdHelper helper, String suffix) {
        helper.logEvent(suffix);
    }

    /**
     * Returns the value it stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setClosed(InterstitialAdHelper helper, boolean closed) {
        helper.closed = closed;
        return closed;
    }

    public InterstitialAdHelper setEventPrefix(String eventPrefix) {
        this.eventPrefix = eventPrefix;
        return this;
    }

    public boolean isClosed() {
        return this.closed;
    }

    public InterstitialAdHelper loadAd() {
        return loadAdWithListener(null);
    }

    /**
     * Marks shown before calling show, and checks neither isReady nor whether the ad has loaded.
     */
    public void show() {
        this.shown = true;
        this.interstitialAd.show();
    }

    public void showAfterDelay(DelayedAction delayedAction) {
        // Returns early while an earlier delayed show still has its dialog up, so repeated calls
        // do not stack dialogs or shows.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            Logger.logDebug("Ad showing dialog is showing");
            return;
        }
        if (delayedAction == null) {
            Logger.logError("AdDelegate null");
            return;
        }

        // The dialog stays up for the whole delay and is dismissed inside the posted task.
        this.loadingDialog = QuoteUtils.createLoadingDialog(context);
        this.handler.postDelayed(() -> {
            try {
                // Clears every pending callback and message on this handler, so any other work
                // queued on it is dropped.
                handler.removeCallbacksAndMessages(null);
                shown = true;

                // The dialog closes before the action runs, so an action that throws leaves no
                // dialog up; the outer catch then records the exception and the ad is not shown.
                // A failed dismiss is swallowed so the ad is still shown.
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                delayedAction.execute();
                interstitialAd.show();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }, 1200); // 1.2 seconds
    }

    public boolean hasFailed() {
        return failed;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isReady() {
        // Ready only when the ad has loaded and QuoteUtils allows ads for this context.
        return this.interstitialAd != null
                && this.interstitialAd.isLoaded()
                && QuoteUtils.canShowAds(this.context);
    }

    public InterstitialAdHelper loadAdWithListener(AdListener adListener) {
        // The listener is replaced on every load; loadAd passes null here, so the wrapper gets no
        // caller listener.
        this.interstitialAd.setAdListener(new InterstitialAdListener(this, adListener));
        this.interstitialAd.loadAd(AdRequestFactory.create(this.context));
        return this;
    }

    public interface DelayedAction {
        void execute();
    }

    public static abstract class AdListener {
        public void onAdLoaded() {
        }

        public void onAdFailed() {
        }

        public void onAdOpened() {
        }

        public void onAdClosed() {
        }

        public void onAdClicked() {
        }
    }

    public final void logEvent(String suffix) {
        String eventName = this.eventPrefix + suffix;
        Log.i("logEvent: %s", eventName);
        // A null or empty prefix stops here, so the event is logged locally but never sent to
        // Analytics; for example, a null prefix with "_click" yields the name "null_click".
        if (TextUtils.isEmpty(this.eventPrefix)) {
            return;
        }
        Analytics.getInstance().logEvent(eventName);
    }
}
