/*
 * Connects VideoItemView's fields to views in its inflated layout and routes clicks on the
 * thumbnail, favourite and share views to its handlers; unbind undoes this. Each lookup throws if
 * the id is missing or has the wrong type, with a message naming the field or method. The three
 * clicked views are kept in fields so unbind can detach their listeners.
 */
package com.fenlevo.quatangcuocsong.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

import unnamed.FavouriteClickListener;
import unnamed.OpenVideoClickListener;
import unnamed.ShareClickListener;

public class VideoItemView_ViewBinding implements Unbinder {
  public VideoItemView target;

  public View ivThumbView;
  public View favouriteView;
  public View shareView;

  public VideoItemView_ViewBinding(VideoItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // ivThumb is both a field and a click target, so it is found once and then cast.
    View view = Utils.findRequiredView(source, R.id.ivThumb, "field 'ivThumb' and method 'openVideo'");
    target.ivThumb = Utils.castView(view, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    ivThumbView = view;
    view.setOnClickListener(new OpenVideoClickListener(this, target));
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btVideoFavourite, "field 'btVideoFavourite' and method 'favourite'");
    target.btVideoFavourite = view;
    favouriteView = view;
    view.setOnClickListener(new FavouriteClickListener(this, target));
    // btShare only carries a click handler, so no target field is set.
    view = Utils.findRequiredView(source, R.id.btShare, "method 'share'");
    shareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    VideoItemView target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivThumb = null;
    target.tvDuration = null;
    target.tvViewCount = null;
    target.btVideoFavourite = null;

    // Clearing listeners drops the views' references to this binding and its target.
    ivThumbView.setOnClickListener(null);
    ivThumbView = null;
    favouriteView.setOnClickListener(null);
    favouriteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
