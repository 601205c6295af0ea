/*
 * Wires a VideoAdapter row to its layout the way ButterKnife bindings do: the constructor looks up
 * each required view in the row, stores it in the holder's fields and attaches click listeners to
 * the thumbnail, favourite and share views. The three clickable views are also kept here so unbind
 * can detach their listeners after clearing the holder's fields and the target reference. A
 * missing view makes the lookup fail while the holder is being built, and unbind may run only once
 * per binding.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

import unnamed.PlaylistRowFavouriteClickListener;
import unnamed.PlaylistRowOpenVideoClickListener;
import unnamed.PlaylistRowShareClickListener;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  public com.fenlevo.quatangcuocsong.feauture.video.VideoAdapter.ViewHolder target;

  public View thumbView;

  public View favouriteView;

  public View shareView;

  public VideoAdapter$ViewHolder_ViewBinding(
      final com.fenlevo.quatangcuocsong.feauture.video.VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // The description string names both the field and the click method, and it is what the
    // lookup's error message shows when the id is missing from the row.
    view = Utils.findRequiredView(source, R.id.ivThumb, "field 'ivThumb' and method 'openVideo'");
    target.ivThumb = Utils.castView(view, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    thumbView = view;
    view.setOnClickListener(new PlaylistRowOpenVideoClickListener(this, target));
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btVideoFavourite, "field 'btVideoFavourite' and method 'favourite'");
    target.btVideoFavourite = view;
    favouriteView = view;
    view.setOnClickListener(new PlaylistRowFavouriteClickListener(this, target));
    // The share button has no holder field; it is found only to carry its click listener and is
    // kept in shareView for unbind.
    view = Utils.findRequiredView(source, R.id.btVideoShare, "method 'share'");
    shareView = view;
    view.setOnClickListener(new PlaylistRowShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivThumb = null;
    target.tvDuration = null;
    target.tvViewCount = null;
    target.btVideoFavourite = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at this binding or the holder.
    thumbView.setOnClickListener(null);
    thumbView = null;
    favouriteView.setOnClickListener(null);
    favouriteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
