/*
 * Frame layout that hosts a standard banner AdView inflated from its own layout. The AdView starts
 * hidden and loads an ad on request. Load, click, failure and impression callbacks reach
 * BannerLoadListener, which reads the suffixes, the AdView and the listener through the static
 * accessors and logs events through track. No constructor takes a Context alone, so every instance
 * is built with an AttributeSet.
 */
package com.fenlevo.quatangcuocsong.feauture.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.fenlevo.quatangcuocsong.R;
import com.google.android.gms.ads.AdView;

import unnamed.AdRequestFactory;
import unnamed.BannerLoadListener;
import unnamed.Analytics;

public class D4NBannerAd extends FrameLayout {

    public AdEventListener listener;

    public AdView adView;

    /**
     * Event names sent to analytics are trackingPrefix followed by one of these suffixes.
     */
    public String clickSuffix = "_click";
    public String impressionSuffix = "_imp";
    public String failSuffix = "_fail";

    public String successSuffix = "_success";

    public String trackingPrefix;

    public D4NBannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public D4NBannerAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public D4NBannerAd(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    // Accessors used by the banner ad listener.
    public static String getSuccessSuffix(D4NBannerAd ad) {
        return ad.successSuffix;
    }

    public static AdView getAdView(D4NBannerAd ad) {
        return ad.adView;
    }

    public static AdEventListener getListener(D4NBannerAd ad) {
        return ad.listener;
    }

    public static String getFailSuffix(D4NBannerAd ad) {
        return ad.failSuffix;
    }

    public static String getClickSuffix(D4NBannerAd ad) {
        return ad.clickSuffix;
    }

    public static String getImpressionSuffix(D4NBannerAd ad) {
        return ad.impressionSuffix;
    }

    public static void trackEvent(D4NBannerAd ad, String eventName) {
        ad.track(eventName);
    }

    public final void init() {
        // The layout is inflated without a parent and then added, so the root's XML width and
        // height are ignored and addView supplies default params.
        View rootView = inflate(getContext(), R.layout.d4n_banner_ad, null);
        addView(rootView);

        // In the layout editor the ad view is never looked up, so adView stays null. Only destroy,
        // which checks for null, works in that mode.
        if (isInEditMode()) {
            return;
        }

        adView = rootView.findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        adView.setAdListener(new BannerLoadListener(this));
    }

    public D4NBannerAd setTrackingPrefix(String trackingPrefix) {
        this.trackingPrefix = trackingPrefix;
        return this;
    }

    public void loadAd() {
        adView.loadAd(AdRequestFactory.create(getContext()));
    }

    public D4NBannerAd setListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }

    public interface AdEventListener {
        void onAdLoaded();
        void onAdClicked();
        void onAdFailed();
        void onAdImpression();
    }

    public final void track(String eventName) {
        // Without a prefix nothing is logged. For example, prefix "home" with "_click" logs
        // "home_click".
        if (TextUtils.isEmpty(trackingPrefix)) {
            return;
        }
        Analytics.getInstance().logEvent(trackingPrefix + eventName);
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }
}
