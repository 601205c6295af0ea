/*
 * Binds the playlist details activity's toolbar title field and wires the toolbar back button's
 * click listener, keeping the button so unbind can remove that listener. unbind clears the title
 * field and the target, and a second call throws IllegalStateException.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

import unnamed.PlaylistBackClickListener;

public class VideoPlaylistDetailsActivity_ViewBinding implements Unbinder {
  public VideoPlaylistDetailsActivity target;

  public View backView;

  public VideoPlaylistDetailsActivity_ViewBinding(final VideoPlaylistDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // The back button has no field on the activity; it is looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btToolbarBack, "method 'back'");
    backView = view;
    view.setOnClickListener(new PlaylistBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    VideoPlaylistDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
