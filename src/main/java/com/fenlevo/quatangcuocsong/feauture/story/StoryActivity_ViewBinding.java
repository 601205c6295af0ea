/*
 * Connects StoryActivity's annotated fields to views found under the given source view, and sends
 * the favourites and back clicks through listener objects that each receive this binding and the
 * activity. The constructor throws through Utils.findRequired* if any of the five views is missing
 * or has the wrong type. unbind works once: it clears the activity's view fields and both click
 * listeners, and a second call throws IllegalStateException because the target was already nulled.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.EmptyView;
import com.fenlevo.quatangcuocsong.R;

import unnamed.BackClickListener;
import unnamed.StoryShowFavouritesClickListener;

public class StoryActivity_ViewBinding implements Unbinder {
  public StoryActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  public View viewShowFavourite;

  public View viewBack;

  public StoryActivity_ViewBinding(final StoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.rvStory = Utils.findRequiredViewAsType(source, R.id.rvStory, "field 'rvStory'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", EmptyView.class);
    view = Utils.findRequiredView(source, 2131361915, "method 'showFavourite'");
    viewShowFavourite = view;
    view.setOnClickListener(new StoryShowFavouritesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    StoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rvStory = null;
    target.viewEmpty = null;

    viewShowFavourite.setOnClickListener(null);
    viewShowFavourite = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
