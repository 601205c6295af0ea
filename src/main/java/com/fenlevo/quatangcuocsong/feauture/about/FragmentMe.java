/*
 * Fragment for the about screen. It shows a fixed version label, starts an update check each time
 * its view is created, and turns four button taps into an analytics event followed by a store,
 * email or policy screen. FragmentMe_ViewBinding fills the two view fields and attaches the tap
 * handlers.
 */
package com.fenlevo.quatangcuocsong.feauture.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.policy.PolicyActivity;

import unnamed.UpdateUtils;
import unnamed.BaseFragment;
import unnamed.UpdateResultListener;
import unnamed.Analytics;
import unnamed.IntentUtils;

public class FragmentMe extends BaseFragment {

    @BindView(R.id.tv_version_code)
    public TextView tvVersionCode;

    @BindView(R.id.btn_update)
    public TextView btUpdate;

    public static FragmentMe newInstance() {
        return new FragmentMe();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void onSetupComplete() {
        // The version text is a literal rather than a value read from the package, so it changes
        // only when this string is edited.
        tvVersionCode.setText("1.9.8");
    }

    public void checkForUpdate() {
        UpdateUtils.checkUpdate(getContext(), new UpdateResultListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // This runs before the base class builds the view, so a new update check is issued every
        // time the fragment creates its view, not only on first creation. The listener holds a
        // reference to this fragment.
        checkForUpdate();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.btn_rate)
    public void rate() {
        Analytics.getInstance().logEvent("ME_RATE");
        IntentUtils.openStorePage(getContext());
    }

    @OnClick(R.id.btn_send_feedback)
    public void sendFeedback() {
        Analytics.getInstance().logEvent("ME_SEND_FEEDBACK");
        try {
            // Any exception from opening the mail app is caught and printed, so the tap cannot
            // crash the screen.
            IntentUtils.sendEmail(getContext(), "feedback@studio.example");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_view_policy)
    public void viewPolicy() {
        Analytics.getInstance().logEvent("ME_VIEW_POL");
        PolicyActivity.start(getContext());
    }

    @OnClick(R.id.btn_update)
    public void update() {
        Analytics.getInstance().logEvent("ME_UPDATE");
        // This is the same store action as rate; only the logged event name differs.
        IntentUtils.openStorePage(getContext());
    }
}
