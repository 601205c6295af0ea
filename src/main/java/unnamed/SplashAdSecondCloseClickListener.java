/*
 * Turns a tap on the splash ad's close text into SplashAdView.onCloseClicked(), the same handler
 * the close icon uses, with repeat taps dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.splash.SplashAdView;
import com.fenlevo.quatangcuocsong.feauture.splash.SplashAdView_ViewBinding;

/**
 * Click on the splash ad's close text.
 */
public class SplashAdSecondCloseClickListener extends DebouncingOnClickListener {
    public final SplashAdView_ViewBinding binding;
    /**
     * Ad view whose onCloseClicked() each accepted click runs.
     */
    public final SplashAdView target;

    public SplashAdSecondCloseClickListener(SplashAdView_ViewBinding binding, SplashAdView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onCloseClicked();
    }
}
