/*
 * Binds SplashAdView's banner field and sends clicks on both iv_close and tv_close to
 * onCloseClicked through separate listener objects. Both close views are kept here because the
 * target has no fields for them, letting unbind detach both; a second unbind throws.
 */
package com.fenlevo.quatangcuocsong.feauture.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.ads.AdBannerStyle1;

import unnamed.SplashAdFirstCloseClickListener;
import unnamed.SplashAdSecondCloseClickListener;

public class SplashAdView_ViewBinding implements Unbinder {
  public SplashAdView target;

  public View firstCloseView;

  public View secondCloseView;

  public SplashAdView_ViewBinding(SplashAdView target, View source) {
    this.target = target;

    target.adBannerStyle1 = Utils.findRequiredViewAsType(source, R.id.ad_banner_style_1, "field 'adBannerStyle1'", AdBannerStyle1.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClicked'");
    firstCloseView = view;
    view.setOnClickListener(new SplashAdFirstCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onCloseClicked'");
    secondCloseView = view;
    view.setOnClickListener(new SplashAdSecondCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    SplashAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adBannerStyle1 = null;

    firstCloseView.setOnClickListener(null);
    firstCloseView = null;
    secondCloseView.setOnClickListener(null);
    secondCloseView = null;
  }
}
