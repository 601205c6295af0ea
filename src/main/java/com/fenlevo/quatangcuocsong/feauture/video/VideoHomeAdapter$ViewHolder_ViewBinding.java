/*
 * Binds a VideoHomeAdapter row's cover image and name views to the holder's fields by id, and
 * clears both fields and the target on unbind. The row has no click bindings here; its click
 * listener is set when it is bound. Unbinding twice throws IllegalStateException.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

public class VideoHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoHomeAdapter.ViewHolder target;

  public VideoHomeAdapter$ViewHolder_ViewBinding(VideoHomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoHomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
  }
}
