/*
 * Wires a FragmentMe to its inflated layout. The constructor looks up the version label and four
 * buttons, stores the two fields on the fragment and attaches one click listener per button, and
 * unbind reverses all of it. The four View fields keep the clicked views so unbind can detach
 * their listeners after the fragment's own references are gone.
 */
package com.fenlevo.quatangcuocsong.feauture.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

import unnamed.UpdateClickListener;
import unnamed.RateClickListener;
import unnamed.SendFeedbackClickListener;
import unnamed.ViewPolicyClickListener;

public class FragmentMe_ViewBinding implements Unbinder {
    public FragmentMe target;

    public View viewUpdate;
    public View viewRate;
    public View viewSendFeedback;
    public View viewPolicy;

    public FragmentMe_ViewBinding(final FragmentMe target, View source) {
        this.target = target;

        View view;
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
        // The update button is both a field and a click target, so it is found once as a plain
        // View and then cast, instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.btn_update, "field 'btUpdate' and method 'update'");
        target.btUpdate = Utils.castView(view, R.id.btn_update, "field 'btUpdate'", TextView.class);
        viewUpdate = view;
        view.setOnClickListener(new UpdateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_rate, "method 'rate'");
        viewRate = view;
        view.setOnClickListener(new RateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_send_feedback, "method 'sendFeedback'");
        viewSendFeedback = view;
        view.setOnClickListener(new SendFeedbackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_view_policy, "method 'viewPolicy'");
        viewPolicy = view;
        view.setOnClickListener(new ViewPolicyClickListener(this, target));
    }

    @Override
    public void unbind() {
        FragmentMe target = this.target;
        // A second call throws, because the first call clears target before it does anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionCode = null;
        target.btUpdate = null;

        // Clearing each listener drops the link from the button to the fragment, which the
        // listener holds through this binding.
        viewUpdate.setOnClickListener(null);
        viewUpdate = null;
        viewRate.setOnClickListener(null);
        viewRate = null;
        viewSendFeedback.setOnClickListener(null);
        viewSendFeedback = null;
        viewPolicy.setOnClickListener(null);
        viewPolicy = null;
    }
}
