/*
 * Fills a StoryViewHolder's title and icon fields from its row view, and the constructor throws
 * unless both exist with the stated types. unbind nulls the fields and the target, so a second
 * call throws IllegalStateException.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

public class StoryAdapter$StoryViewHolder_ViewBinding implements Unbinder {
  public StoryAdapter.StoryViewHolder target;

  public StoryAdapter$StoryViewHolder_ViewBinding(StoryAdapter.StoryViewHolder target, View source) {
    this.target = target;

    // Both fields are set inside the holder's constructor, before its bind method can read them.
    target.tvCharacterTitle = Utils.findRequiredViewAsType(source, R.id.tvCharacterTitle, "field 'tvCharacterTitle'", TextView.class);
    target.ivStoryIcon = Utils.findRequiredViewAsType(source, R.id.ivStoryIcon, "field 'ivStoryIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoryAdapter.StoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCharacterTitle = null;
    target.ivStoryIcon = null;
  }
}
