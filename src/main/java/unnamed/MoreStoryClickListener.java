/*
 * Forwards a debounced tap on the home tab's more-stories button to FragmentHome.onViewClicked. It
 * passes the tapped view along, so the fragment's shared handler receives the view that was
 * tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.video.FragmentHome;
import com.fenlevo.quatangcuocsong.feauture.video.FragmentHome_ViewBinding;

/**
 * Click on the home tab's "more stories" button.
 */
public class MoreStoryClickListener extends DebouncingOnClickListener {
    public final FragmentHome_ViewBinding binding;
    public final FragmentHome target;

    public MoreStoryClickListener(FragmentHome_ViewBinding binding, FragmentHome target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
