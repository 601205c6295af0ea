/*
 * Fills an AdViewHolder's banner and container fields from its row view, and clears them on
 * unbind. A second unbind throws IllegalStateException because the first call nulls the target.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.ads.AdBannerStyle1;

public class StoryAdapter$AdViewHolder_ViewBinding implements Unbinder {
  public StoryAdapter.AdViewHolder target;

  public StoryAdapter$AdViewHolder_ViewBinding(StoryAdapter.AdViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the view or holds a view of another type, so a
    // mismatched layout fails when the holder is created.
    target.viewAdBanner1 = Utils.findRequiredViewAsType(source, R.id.viewAdBanner1, "field 'viewAdBanner1'", AdBannerStyle1.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    StoryAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAdBanner1 = null;
    target.adContainer = null;
  }
}
