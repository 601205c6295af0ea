/*
 * Binds FragmentVideo's video list, swipe-refresh layout and empty view by id from the source
 * view. With no click handlers to detach, unbind() only nulls these three fields, and a second
 * unbind() throws IllegalStateException.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.EmptyView;
import com.fenlevo.quatangcuocsong.R;

public class FragmentVideo_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() clears it first, so a repeated call fails its check.
   */
  public FragmentVideo target;

  public FragmentVideo_ViewBinding(FragmentVideo target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the error; earlier fields stay set when a later one fails.
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideos'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", EmptyView.class);
  }

  @Override
  public void unbind() {
    FragmentVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideos = null;
    target.swipeRefreshLayout = null;
    target.viewEmpty = null;
  }
}
