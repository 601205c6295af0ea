/*
 * Listens to the player screen's thumbnail animation and, when it ends, sets the activity's
 * thumbnail view to GONE; start and repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.fenlevo.quatangcuocsong.feauture.video.ViewVideoActivity;

/**
 * Hides the player's thumbnail once it has faded out.
 */
public class ThumbFadeListener implements Animation.AnimationListener {
    public final ViewVideoActivity activity;

    public ThumbFadeListener(ViewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, not INVISIBLE, so the thumbnail also stops taking layout space.
        activity.ivVideoThumb.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
