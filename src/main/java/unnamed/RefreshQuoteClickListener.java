/*
 * Turns a tap on the home tab's quote refresh button into a call to FragmentHome's shared click
 * handler, with repeat taps dropped by the debouncing base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.video.FragmentHome;
import com.fenlevo.quatangcuocsong.feauture.video.FragmentHome_ViewBinding;

/**
 * Click on the home tab's quote refresh button.
 */
public class RefreshQuoteClickListener extends DebouncingOnClickListener {
    public final FragmentHome_ViewBinding binding;
    public final FragmentHome target;

    public RefreshQuoteClickListener(FragmentHome_ViewBinding binding, FragmentHome target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Passes on the clicked view itself, not only the event.
        target.onViewClicked(view);
    }
}
