package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Builders for the splash animation.
 */
public class AnimatorUtils {
    public static Animator createAnimator(View view, TimeInterpolator interpolator, PropertyValuesHolder[] values) {
        Animator animator = createViewAnimator(view, values);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static Animator createViewAnimator(View view, PropertyValuesHolder[] values) {
        return ObjectAnimator.ofPropertyValuesHolder(view, values);
    }

    public static Animator together(TimeInterpolator interpolator, Animator[] animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setInterpolator(interpolator);
        return set;
    }

    public static PropertyValuesHolder alpha(float[] values) {
        return PropertyValuesHolder.ofFloat(View.ALPHA, values);
    }

    public static PropertyValuesHolder translationY(float from, float to) {
        return PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, from, to);
    }

    public static void setStartDelay(Animator animator, long delay) {
        animator.setStartDelay(delay);
    }
}
