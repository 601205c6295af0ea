/*
 * Hosts a native banner ad for the splash screen, plus close controls that call a listener set by
 * the activity. loadAd sets up the banner with a SplashBannerAdListener holding this view;
 * isAdReady reports whether the banner shows an ad. onCloseClicked always forwards to the
 * listener, while notifyCloseListener does so only once adLoaded is set.
 */
package com.fenlevo.quatangcuocsong.feauture.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.ads.AdBannerStyle1;

import unnamed.AdLoadException;
import unnamed.Logger;
import unnamed.SplashBannerAdListener;

public class SplashAdView extends FrameLayout {

    @BindView(R.id.ad_banner_style_1) public AdBannerStyle1 adBannerStyle1;

    /**
     * Null until setCloseListener is called; both close paths check for null.
     */
    public OnCloseListener closeListener;
    /**
     * Set through setAdLoaded; until true, notifyCloseListener does nothing.
     */
    public boolean adLoaded;

    public SplashAdView(Context context) {
        super(context);
        initView();
    }

    public SplashAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SplashAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Static setter that returns the value it stored.
     */
    public static boolean setAdLoaded(SplashAdView view, boolean adLoaded) {
        view.adLoaded = adLoaded;
        return adLoaded;
    }

    public SplashAdView setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    @OnClick({R.id.iv_close, R.id.tv_close})
    public void onCloseClicked() {
        if (closeListener != null) closeListener.onClose();
    }


    public final void initView() {
        View view = inflate(getContext(), 2131558553, this);
        // Binds the inflated children to this view's @BindView and @OnClick members.
        ButterKnife.bind(view, this);
    }

    public void loadAd(String adUnitId) {
        Logger.logCaller();

        try {
            adBannerStyle1
                    .setAdUnitId(adUnitId)
                    .setListener(new SplashBannerAdListener(this))
                    .setCacheKey("nt_splash")
                    .withMediaView()
                    .loadAd();

        } catch (AdLoadException e) {
            e.printStackTrace();

            Logger.logException(e);
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public boolean isAdReady() {
        // Reads the banner's shown state, not just whether a load finished.
        return adBannerStyle1 != null && adBannerStyle1.isAdShown();
    }

    public void destroyAd() {
        if (adBannerStyle1 != null) adBannerStyle1.destroy();
    }

    public void notifyCloseListener() {

        if (!adLoaded) return;

        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    public interface OnCloseListener {
        void onClose();
    }
}
