/*
 * Binds PolicyActivity's WebView and title fields and routes clicks on bt_back to back; unbind
 * clears the fields and detaches that listener, throwing if called twice.
 */
package com.fenlevo.quatangcuocsong.feauture.policy;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

import unnamed.PolicyBackClickListener;

public class PolicyActivity_ViewBinding implements Unbinder {
  public PolicyActivity target;

  public View backView;

  public PolicyActivity_ViewBinding(PolicyActivity target, View source) {
    this.target = target;

    target.wvPolicy = Utils.findRequiredViewAsType(source, R.id.wv_policy, "field 'wvPolicy'", WebView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'back'");
    // bt_back has no field on the activity, so only this binding holds it for unbind.
    backView = view;
    view.setOnClickListener(new PolicyBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    PolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPolicy = null;
    target.tvToolbarTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
