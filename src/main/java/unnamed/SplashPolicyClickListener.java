/*
 * Turns a tap on the splash screen's policy text into SplashActivity.onPolicyViewClicked(), with
 * repeat taps dropped by the debouncing base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.splash.SplashActivity;
import com.fenlevo.quatangcuocsong.feauture.splash.SplashActivity_ViewBinding;

/**
 * Click on the splash policy text: opens the policy screen.
 */
public class SplashPolicyClickListener extends DebouncingOnClickListener {
    public final SplashActivity_ViewBinding binding;
    /**
     * Activity whose onPolicyViewClicked() each accepted click runs.
     */
    public final SplashActivity target;

    public SplashPolicyClickListener(SplashActivity_ViewBinding binding, SplashActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onPolicyViewClicked();
    }
}
