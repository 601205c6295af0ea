/*
 * Card view that shows one native ad. A caller configures it through the chained setters and then
 * calls loadAd, which checks that ads may be shown, enforces a per-ad-unit delay kept in
 * AppPreferences, applies margins and requests an ad whose result is passed to bindNativeAd.
 * bindNativeAd registers the asset views, fills the title, body, button and icon, and keeps the ad
 * in nativeAd so a later load or destroy can release it. The static accessors let
 * NativeBannerLoadListener read the cache key and listener, show the ad image and set adShown.
 */
package com.fenlevo.quatangcuocsong.feauture.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevo.quatangcuocsong.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import unnamed.AdLoadException;
import unnamed.AppPreferences;
import unnamed.NativeBannerLoadListener;
import unnamed.AdRequestFactory;
import unnamed.Logger;
import unnamed.QuoteUtils;
import unnamed.ColorHelper;

public class AdBannerStyle1 extends CardView {

    @BindView(R.id.ad_icon)
    public ImageView ivAdIcon;

    @BindView(R.id.ad_title)
    public TextView tvAdTitle;

    @BindView(R.id.ad_desc)
    public TextView tvAdDesc;

    @BindView(R.id.ad_cta)
    public TextView btAdCta;

    @BindView(R.id.native_ad_view)
    public UnifiedNativeAdView viewNativeAd;

    @BindView(R.id.iv_ad)
    public View ivAd;

    @BindView(R.id.view_overlay_color)
    public ViewGroup viewOverlayColor;

    @BindView(R.id.view_media)
    public MediaView viewMedia;

    public String cacheKey;
    public String adUnitId;
    /**
     * delayTime is in milliseconds, since it is added to System.currentTimeMillis, and a value of
     * zero or less turns the delay off. No code here assigns it, so it stays 0 unless set from
     * outside.
     */
    public int delayTime;
    public int marginLeft;
    public int marginRight;
    public int marginTop;
    /**
     * init sets the left, right and bottom margins; marginTop stays 0 unless assigned from
     * outside.
     */
    public int marginBottom;
    public AdReadyListener listener;
    public UnifiedNativeAd nativeAd;
    public boolean adShown;
    public boolean showMedia;

    public AdBannerStyle1(Context context) {
        super(context);
        init();
    }

    public AdBannerStyle1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdBannerStyle1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() throws AdLoadException {
        Context context = getContext();
        // When ads may not be shown, the ad view is hidden and neither a request nor a delay
        // timestamp is made.
        if (!QuoteUtils.canShowAds(context)) {
            if (viewNativeAd != null) viewNativeAd.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(adUnitId)) {
            throw new AdLoadException("Ad id is empty!");
        }

        // The next allowed time is saved before the request, so a load that later fails still
        // starts the delay. Example: with delayTime 30000, a load at time T stores T+30000. A load
        // at T+10000 then throws, and one at T+30000 proceeds.
        if (isDelayElapsed(adUnitId)) {
            AppPreferences.getInstance(context).saveLong(getTimeoutKey(adUnitId), System.currentTimeMillis() + delayTime);
        } else {
            throw new AdLoadException("Ad is delay time");
        }

        // The card must already have MarginLayoutParams from its parent, otherwise the cast or
        // setMargins fails.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        setLayoutParams(layoutParams);

        if (showMedia) {
            viewMedia.setVisibility(VISIBLE);
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, getAdUnitId());
        builder.forUnifiedNativeAd(this::bindNativeAd)
                .withAdListener(new NativeBannerLoadListener(this))
                .build()
                .loadAd(AdRequestFactory.create(context));
    }

    public final String getTimeoutKey(String adUnitId) {
        return adUnitId + "_timeout";
    }

    // Accessors used by the ad load listener.
    public static String getCacheKey(AdBannerStyle1 instance) {
        return instance.cacheKey;
    }

    public final boolean isDelayElapsed(String adUnitId) {
        if (delayTime <= 0) { // skip delay time
            return true;
        }
        // A missing key reads as -1 and so counts as elapsed, as does any stored value of 0 or
        // less.
        long prevTimeOutVal = AppPreferences.getInstance(getContext()).getLong(getTimeoutKey(adUnitId), -1L);
        Logger.logDebug("prevTimeOutVal: " + prevTimeOutVal);
        if (prevTimeOutVal <= 0) { // empty timeout key
            return true;
        }
        return System.currentTimeMillis() >= prevTimeOutVal;
    }

    public static void showAdImageFor(AdBannerStyle1 instance) {
        instance.showAdImage();
    }

    public static AdReadyListener getListener(AdBannerStyle1 instance) {
        return instance.listener;
    }

    /**
     * Calls that come through here set adShown and hide the overlay. The AdLoader callback in
     * loadAd calls bindNativeAd directly and does neither.
     */
    public void onAdLoaded(UnifiedNativeAd ad) {
        adShown = true;

        showAdImage();
        bindNativeAd(ad);
    }

    public final void bindNativeAd(UnifiedNativeAd ad) {
        if (showMedia) {
            viewNativeAd.setMediaView(viewMedia);
            viewMedia.setVisibility(VISIBLE);
        }

        // Set other ad assets; the ad itself is set last, once every asset view is registered.
        viewNativeAd.setBodyView(tvAdDesc);
        viewNativeAd.setHeadlineView(tvAdTitle);
        viewNativeAd.setCallToActionView(btAdCta);

        // A banner loaded again lets go of the ad it showed before.
        if (nativeAd != null && nativeAd != ad) {
            nativeAd.destroy();
        }
        nativeAd = ad;

        tvAdTitle.setText(nativeAd.getHeadline());
        tvAdDesc.setText(nativeAd.getBody());
        btAdCta.setText(nativeAd.getCallToAction());

        // With no icon, the image view becomes INVISIBLE rather than GONE, so it keeps its space
        // in the layout, and it is not registered as the icon view.
        if (nativeAd.getIcon() == null) {
            ivAdIcon.setVisibility(View.INVISIBLE);
        } else {
            ivAdIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
            ivAdIcon.setVisibility(View.VISIBLE);
            viewNativeAd.setIconView(ivAdIcon);
        }
        viewNativeAd.setNativeAd(ad);
    }

    public final void showAdImage() {
        viewOverlayColor.setVisibility(GONE);
        ivAd.setVisibility(VISIBLE);
    }

    public void showMediaView() {
        viewMedia.setVisibility(VISIBLE);
        viewOverlayColor.setVisibility(VISIBLE);
    }

    /**
     * When no ad has loaded, this touches no ad; adShown is reset either way.
     */
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        adShown = false;
    }

    public final void init() {
        View rootView = inflate(getContext(), R.layout.ad_banner_style_1, this);
        // Margins set later in loadAd apply to this card, not to the inflated root.
        rootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(rootView, this);

        // Dimensions are read from resources in pixels, so the card shape and ad margins follow
        // the device density.
        setRadius(QuoteUtils.getDimenPx(getContext(), R.dimen.card_corner_radius));
        setCardElevation(QuoteUtils.getDimenPx(getContext(), R.dimen.card_elevation));
        setUseCompatPadding(true);
        setCardBackgroundColor(ColorHelper.getColor(getContext(), R.color.white_F2));

        marginLeft = QuoteUtils.getDimenPx(getContext(), R.dimen.margin_left_native_ad);
        // The left and right margins share one resource; the bottom margin has its own.
        marginRight = marginLeft;
        marginBottom = QuoteUtils.getDimenPx(getContext(), R.dimen.margin_left_native_ad_b);
    }


    public boolean isAdShown() {
        return adShown;
    }

    public AdBannerStyle1 setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public AdBannerStyle1 setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public AdBannerStyle1 withMediaView() {
        showMedia = true;

        return this;
    }

    public AdBannerStyle1 setListener(AdReadyListener listener) {
        this.listener = listener;
        return this;
    }

    public interface AdReadyListener {
        void onAdReady();
    }

    /**
     * Returns the value it set so the caller can use the assignment inline.
     */
    public static boolean setAdShown(AdBannerStyle1 instance, boolean adShown) {
        instance.adShown = adShown;
        return adShown;
    }
}
