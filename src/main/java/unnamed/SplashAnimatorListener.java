package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fenlevo.quatangcuocsong.feauture.splash.SplashActivity;

/**
 * When the splash animation ends, the splash goes on to the policy check.
 */
public class SplashAnimatorListener extends AnimatorListenerAdapter {
    public final SplashActivity activity;

    public SplashAnimatorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SplashActivity.requestPolicyCheck(activity);
    }
}
