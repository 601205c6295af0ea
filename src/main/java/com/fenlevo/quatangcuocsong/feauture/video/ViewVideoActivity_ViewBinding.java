/*
 * Binds ViewVideoActivity's WebView, loading view and cover image to its fields by id and attaches
 * the click listener of the view-mode button, which is kept so unbind can remove it. unbind clears
 * the three fields, the listener and the target; a second call throws IllegalStateException.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

import unnamed.ChangeViewModeClickListener;

public class ViewVideoActivity_ViewBinding implements Unbinder {
  public ViewVideoActivity target;

  public View changeViewModeView;

  public ViewVideoActivity_ViewBinding(final ViewVideoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, fails here while the activity is being bound.
    target.wvVideo = Utils.findRequiredViewAsType(source, R.id.wvVideo, "field 'wvVideo'", WebView.class);
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.ivVideoThumb = Utils.findRequiredViewAsType(source, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
    // The view-mode button has no activity field; it is found only to carry
    // ChangeViewModeClickListener.
    view = Utils.findRequiredView(source, R.id.btChangeViewMode, "method 'changeViewMode'");
    changeViewModeView = view;
    view.setOnClickListener(new ChangeViewModeClickListener(this, target));
  }

  @Override
  public void unbind() {
    ViewVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvVideo = null;
    target.viewLoading = null;
    target.ivVideoThumb = null;

    changeViewModeView.setOnClickListener(null);
    changeViewModeView = null;
  }
}
