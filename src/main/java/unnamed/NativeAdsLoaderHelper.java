/*
 * Loads a batch of unified native ads and hands them to a listener once enough have arrived.
 * loadAds checks shouldLoad, connectivity and ad type, then buildAndLoad creates an AdLoader whose
 * callback collects ads into a list and counter that belong to that one load. Subclasses supply
 * the ad unit id and may override the checks; the listener is optional and is set through the
 * chainable setListener.
 */
package unnamed;

import am.appwise.components.ni.NoInternetUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class NativeAdsLoaderHelper {
    public AdLoader adLoader;
    public NativeAdsListener listener;

    public void loadAds(Context context, int adsCount) {
        Log.i("NativeAdsLoaderHelper", "loadAds: ");
        if (!shouldLoad()) {
            return;
        }
        // Without connectivity the listener is told of the failure at once and no loader is built.
        if (!NoInternetUtils.isConnectedToInternet(context)) {
            notifyListenerFailure();
            return;
        }

        // When the ad type is anything other than nt, loadAds returns without loading and without
        // notifying the listener.
        if (TextUtils.equals(getAdType(), "nt")) {
            buildAndLoad(context, adsCount);
        }

    }

    public final void buildAndLoad(Context context, int adsCount) {
        // A fresh counter and list for each load, so ads from separate loadAds calls are never
        // mixed; the same counter is also handed to AdLoadListener.
        AtomicInteger loadedAds = new AtomicInteger();
        List<UnifiedNativeAd> ads = new ArrayList<>();
        adLoader = new AdLoader.Builder(context, getAdUnitId())
                .forUnifiedNativeAd(
                        (UnifiedNativeAd ad) -> {
                            ads.add(ad);
                            loadedAds.getAndIncrement();
                            Log.i("NativeAdsLoaderHelper", "onUnifiedNativeAdLoaded: loaded " + loadedAds.get() + "  "
                                    + (loadedAds.get() >= adsCount) + "  " + (listener != null));
                            // Fires once the count reaches adsCount: with adsCount 3, the third ad
                            // delivers a list of three, and any further ad would deliver the
                            // growing list again.
                            if (loadedAds.get() >= adsCount && listener != null) {
                                listener.onAdsLoaded(ads);
                            }
                        })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setAdChoicesPlacement(1)
                        .build())
                .withAdListener(new AdLoadListener(this, loadedAds))
                .build();
        requestAds(context, adsCount);
    }

    public final void requestAds(Context context, int adsCount) {
        // Needs adLoader to be built first; buildAndLoad calls this only after assigning it.
        adLoader.loadAds(AdRequestFactory.create(context), adsCount);
    }


    public void onAdLoaded() {
        Log.i("NativeAdsLoaderHelper", "onAdLoaded: ");
    }

    public void onAdClicked() {
        Log.i("NativeAdsLoaderHelper", "onAdClicked: ");
    }

    public void onAdImpression() {
        Log.i("NativeAdsLoaderHelper", "onAdImpression: ");
    }

    public void onAdFailedToLoad(int errorCode) {
        Log.i("NativeAdsLoaderHelper", "onAdFailedToLoad: " + errorCode);
    }

    public abstract String getAdUnitId();

    public boolean shouldLoad() {
        return true;
    }

    public NativeAdsLoaderHelper setListener(NativeAdsListener listener) {
        this.listener = listener;
        return this;
    }

    public String getAdType() {
        return "nt";
    }

    public interface NativeAdsListener {
        void onAdsLoaded(List<UnifiedNativeAd> ads);

        void onFailed();
    }

    public final void notifyListenerFailure() {
        if (listener != null) {
            listener.onFailed();
        }
    }
}
