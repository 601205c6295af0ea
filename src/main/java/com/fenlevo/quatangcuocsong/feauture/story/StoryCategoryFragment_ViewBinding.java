/*
 * Attaches a separate click listener object to each of the five category views, and each object is
 * built with this binding and the fragment. The lookup descriptions name onViewClicked as the
 * method every view serves. The constructor throws if any view is missing. unbind works once: it
 * nulls the target, detaches every listener and drops the view references, and a second call
 * throws IllegalStateException.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

import unnamed.FolkTaleClickListener;
import unnamed.FriendshipClickListener;
import unnamed.LifeClickListener;
import unnamed.ShortStoryClickListener;
import unnamed.WisdomClickListener;

public class StoryCategoryFragment_ViewBinding implements Unbinder {
  public StoryCategoryFragment target;

  public View viewShortStory;

  public View viewWisdom;

  public View viewFolkTale;

  public View viewFriendship;

  public View viewLife;

  public StoryCategoryFragment_ViewBinding(final StoryCategoryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lyShortStory, "method 'onViewClicked'");
    viewShortStory = view;
    view.setOnClickListener(new ShortStoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lyWisdom, "method 'onViewClicked'");
    viewWisdom = view;
    view.setOnClickListener(new WisdomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lyFolkTale, "method 'onViewClicked'");
    viewFolkTale = view;
    view.setOnClickListener(new FolkTaleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lyFriendship, "method 'onViewClicked'");
    viewFriendship = view;
    view.setOnClickListener(new FriendshipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lyLife, "method 'onViewClicked'");
    viewLife = view;
    view.setOnClickListener(new LifeClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment has no bound view fields, so after the target is cleared only the listeners and
    // view references remain to release.
    target = null;

    viewShortStory.setOnClickListener(null);
    viewShortStory = null;
    viewWisdom.setOnClickListener(null);
    viewWisdom = null;
    viewFolkTale.setOnClickListener(null);
    viewFolkTale = null;
    viewFriendship.setOnClickListener(null);
    viewFriendship = null;
    viewLife.setOnClickListener(null);
    viewLife = null;
  }
}
