/*
 * Runs the splash screen: a logo and slogan fade in while an ad loads, then the screen gates on
 * policy acceptance before opening MainActivity. When the animation ends, SplashAnimatorListener
 * moves on to the policy check; checkPolicyAccepted either proceeds or shows the accept controls,
 * and acceptPolicy saves acceptance when online and proceeds. proceedAfterSplash prefers a ready
 * interstitial while resumed, then the native splash ad view, and otherwise starts MainActivity.
 * Closing the native ad, or returning from an interstitial in onResume, carries the flow on to
 * MainActivity, and startMainActivity finishes the splash.
 */
package com.fenlevo.quatangcuocsong.feauture.splash;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.base.BaseActivity;
import com.fenlevo.quatangcuocsong.feauture.main.MainActivity;
import com.fenlevo.quatangcuocsong.feauture.policy.PolicyActivity;

import unnamed.AdConfig;
import unnamed.AdNetwork;
import unnamed.AnimatorUtils;
import unnamed.AppPreferences;
import unnamed.InterstitialAdHelper;
import unnamed.QuoteUtils;
import unnamed.SplashAnimatorListener;
import unnamed.SplashInterstitialListener;
import unnamed.UpdateUtils;
import unnamed.ImageLoader;

public class SplashActivity extends BaseActivity {


    @BindView(R.id.tv_policy) public TextView tvPolicy;
    @BindView(R.id.bt_accept_policy) public TextView btAcceptPolicy;
    @BindView(R.id.app_logo) public View appLogo;
    @BindView(R.id.app_slogan) public View appSlogan;
    @BindView(R.id.iv_bg) public ImageView ivBg;
    @BindView(R.id.splash_ad_view) public SplashAdView splashAdView;

    /**
     * Pending callbacks are cleared by proceedAfterSplash and onDestroy.
     */
    public Handler handler = new Handler();
    public InterstitialAdHelper interstitialAd;
    /**
     * True between onResume and onPause; the interstitial is shown only while this is set.
     */
    public boolean resumed;

    public static void requestPolicyCheck(SplashActivity activity) {
        activity.checkPolicyAccepted();
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131558434;
    }

    @Override
    public boolean isNoInternetEnabled() {
        return false;
    }

    @Override
    public void onSetupComplete() {

        if(!AppPreferences.getInstance(this).isPolicyAccepted()) {
            // Only sets the text; the view stays hidden until checkPolicyAccepted reveals it.
            tvPolicy.setText(QuoteUtils.fromHtml(getString(2131886283)));
        }

        // wait for ad close
        splashAdView.setCloseListener(this::startMainActivity);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the native ad is on screen, so its close buttons are the only way
        // on.
        if (splashAdView != null && splashAdView.isVisible()) return;

        // With an interstitial ready and policy accepted, back runs the proceed path instead of
        // leaving.
        if (interstitialAd != null && interstitialAd.isReady()
                && AppPreferences.getInstance(this).isPolicyAccepted()) {
            proceedAfterSplash();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is added, so both calls come before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        // update
        UpdateUtils.fetchUpdateInfo(this);
        // load the splash ad
        loadAds();

        // splash background
        ImageLoader.picasso(this).load(2131230965).into(ivBg);

        // slide distance for the slogan
        final int dy = (int) (45 * getResources().getDisplayMetrics().density);

        // prepare the transition
        appLogo.setAlpha(0);

        AnimatorSet animatorSet = new AnimatorSet();

        Animator logoAnimator = AnimatorUtils.createAnimator(appLogo, new LinearInterpolator(),
                new PropertyValuesHolder[]{AnimatorUtils.alpha(new float[]{0, 1})});
        AnimatorUtils.setStartDelay(logoAnimator, 100);
        // With a slogan, the logo runs 100 to 2600 ms and the slogan 2000 to 6000 ms, so the set
        // ends near 6 s; without one, the logo alone runs 100 to 5100 ms.
        logoAnimator.setDuration(appSlogan == null ? 5000 : 2500);

        Animator sloganAnimator = null;
        if (appSlogan != null) {
            appSlogan.setAlpha(0);
            appSlogan.setTranslationY(50);
            sloganAnimator = AnimatorUtils.together(new DecelerateInterpolator(), new Animator[]{
                    AnimatorUtils.createViewAnimator(appSlogan,
                            new PropertyValuesHolder[]{AnimatorUtils.alpha(new float[]{0, 1})}),
                    AnimatorUtils.createViewAnimator(appSlogan,
                            new PropertyValuesHolder[]{AnimatorUtils.translationY(dy, 0)})});
            AnimatorUtils.setStartDelay(sloganAnimator, 2000);
            sloganAnimator.setDuration(4000);
        }

        if (sloganAnimator == null) {
            animatorSet.playTogether(logoAnimator);
        } else {
            animatorSet.playTogether(logoAnimator, sloganAnimator);
        }

        // When the set ends, the listener moves on to the policy check.
        animatorSet.addListener(new SplashAnimatorListener(this));

        animatorSet.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (splashAdView != null) {
            splashAdView.destroyAd();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        resumed = true;

        // Back from a shown or failed interstitial, the splash moves on once the policy is
        // accepted; resumed is cleared first so that proceedAfterSplash does not try to show it
        // again.
        if (interstitialAd != null && (interstitialAd.hasFailed() || interstitialAd.isShown())
                && AppPreferences.getInstance(this).isPolicyAccepted()) {
            resumed = false;
            proceedAfterSplash();
        } else if (splashAdView != null) {
            // Otherwise, once a native ad has loaded, coming back here fires the close listener
            // and opens MainActivity.
            splashAdView.notifyCloseListener();
        }
    }

    @OnClick(R.id.tv_policy)
    public void onPolicyViewClicked() {
        startActivity(new Intent(this, PolicyActivity.class));
    }

    @OnClick(R.id.bt_accept_policy)
    public void acceptPolicy() {

        // Without a network the user sees a toast and acceptance is not saved.
        if (!QuoteUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, 2131886241, Toast.LENGTH_SHORT).show();
            return;
        }

        AppPreferences.getInstance(this).acceptPolicy();

        proceedAfterSplash();
    }

    public final void proceedAfterSplash() {

        // Drops pending callbacks so nothing queued earlier runs after this decision.
        handler.removeCallbacksAndMessages(null);

        // Example: an interstitial loaded while the activity is paused is skipped and the native
        // ad is tried; with neither ready, MainActivity opens at once.
        if (interstitialAd != null && interstitialAd.isReady()
                && resumed
                && !interstitialAd.isShown()) {

            interstitialAd.show();

        } else if (splashAdView != null
                && splashAdView.isAdReady()
                && !splashAdView.isVisible()) {

            // Showing the view reveals the ad; its close buttons continue through the close
            // listener set in onSetupComplete.
            splashAdView.setVisibility(View.VISIBLE);

        } else {

            startMainActivity();
        }

    }

    public final void loadAds() {
        AdConfig config = AdConfig.getInstance(this);

        // With ads disabled neither ad loads, so proceedAfterSplash falls through to MainActivity.
        if (!config.isAdEnabled()) return;

        // interstitial for the IT network, native banner otherwise
        if (AdNetwork.IT.getKey().equalsIgnoreCase(config.getNetwork())) {

            loadInterstitial();

        } else {
            splashAdView.loadAd("YOUR_SPLASH_NATIVE_AD_UNIT_ID");
        }
    }

    public final void checkPolicyAccepted() {
        if (AppPreferences.getInstance(this).isPolicyAccepted()) {
            proceedAfterSplash();
        } else {
            // The user continues through acceptPolicy from here.
            btAcceptPolicy.setVisibility(View.VISIBLE);
            tvPolicy.setVisibility(View.VISIBLE);
        }
    }

    public final void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash so back from MainActivity does not return to it.
        finish();
    }

    public final void loadInterstitial() {
        InterstitialAdHelper interstitialAd =
                new InterstitialAdHelper(this, "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID");

        interstitialAd.setEventPrefix("it_splash");

        interstitialAd.loadAdWithListener(new SplashInterstitialListener(this));

        // Stored right after loading begins, so isReady and hasFailed checks see it before the
        // load completes.
        this.interstitialAd = interstitialAd;
    }
}
