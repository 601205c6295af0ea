/*
 * Debounced click handler for the me tab's policy button: a click that passes the debounce calls
 * the fragment's viewPolicy.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.about.FragmentMe;
import com.fenlevo.quatangcuocsong.feauture.about.FragmentMe_ViewBinding;

/**
 * Click on the me tab's policy button.
 */
public class ViewPolicyClickListener extends DebouncingOnClickListener {
    public final FragmentMe_ViewBinding binding;
    public final FragmentMe target;

    public ViewPolicyClickListener(FragmentMe_ViewBinding binding, FragmentMe target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * DebouncingOnClickListener calls doClick only while its shared flag is enabled, so a second
     * tap before the looper runs again is dropped.
     */
    @Override
    public void doClick(View view) {
        target.viewPolicy();
    }
}
