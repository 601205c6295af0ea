/*
 * Binds SplashActivity's six view fields and sends clicks on tv_policy to onPolicyViewClicked and
 * on bt_accept_policy to acceptPolicy. Those two views are looked up once, cast for the field and
 * also kept here, so unbind can detach their listeners after the target fields are cleared. A
 * missing id fails with the quoted description, and a second unbind throws.
 */
package com.fenlevo.quatangcuocsong.feauture.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

import unnamed.SplashAcceptPolicyClickListener;
import unnamed.SplashPolicyClickListener;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public View policyView;

  public View acceptPolicyView;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'tvPolicy' and method 'onPolicyViewClicked'");
    // castView checks the found view's type and names the field if it does not match.
    target.tvPolicy = Utils.castView(view, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    policyView = view;
    view.setOnClickListener(new SplashPolicyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_accept_policy, "field 'btAcceptPolicy' and method 'acceptPolicy'");
    target.btAcceptPolicy = Utils.castView(view, R.id.bt_accept_policy, "field 'btAcceptPolicy'", TextView.class);
    acceptPolicyView = view;
    view.setOnClickListener(new SplashAcceptPolicyClickListener(this, target));
    target.appLogo = Utils.findRequiredView(source, R.id.app_logo, "field 'appLogo'");
    // A required lookup, so appSlogan is never null after binding.
    target.appSlogan = Utils.findRequiredView(source, R.id.app_slogan, "field 'appSlogan'");
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.splashAdView = Utils.findRequiredViewAsType(source, R.id.splash_ad_view, "field 'splashAdView'", SplashAdView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicy = null;
    target.btAcceptPolicy = null;
    target.appLogo = null;
    target.appSlogan = null;
    target.ivBg = null;
    target.splashAdView = null;

    policyView.setOnClickListener(null);
    policyView = null;
    acceptPolicyView.setOnClickListener(null);
    acceptPolicyView = null;
  }
}
