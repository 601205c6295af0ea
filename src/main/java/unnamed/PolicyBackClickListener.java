/*
 * Turns a tap on the policy screen's back button into a call to that activity's back().
 * ButterKnife's base class runs doClick only when no other debounced click is still pending.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.policy.PolicyActivity;
import com.fenlevo.quatangcuocsong.feauture.policy.PolicyActivity_ViewBinding;

/**
 * Click on the policy screen's back button.
 */
public class PolicyBackClickListener extends DebouncingOnClickListener {
    public final PolicyActivity_ViewBinding binding;
    /**
     * Activity whose back() each accepted click calls.
     */
    public final PolicyActivity target;

    public PolicyBackClickListener(PolicyActivity_ViewBinding binding, PolicyActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
