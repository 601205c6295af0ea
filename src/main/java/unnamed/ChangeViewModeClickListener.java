package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.video.ViewVideoActivity;
import com.fenlevo.quatangcuocsong.feauture.video.ViewVideoActivity_ViewBinding;

/**
 * Click on the player's orientation toggle.
 */
public class ChangeViewModeClickListener extends DebouncingOnClickListener {
    public final ViewVideoActivity_ViewBinding binding;
    public final ViewVideoActivity target;

    public ChangeViewModeClickListener(ViewVideoActivity_ViewBinding binding, ViewVideoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.changeViewMode();
    }
}
