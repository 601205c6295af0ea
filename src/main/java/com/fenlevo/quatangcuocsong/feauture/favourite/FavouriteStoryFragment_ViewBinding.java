/*
 * Binds FavouriteStoryFragment's list and empty-state views, and routes the bt_view_characters
 * button to onButtonViewCharactersClicked. unbind nulls the fields, detaches the listener and
 * throws if it has already run.
 */
package com.fenlevo.quatangcuocsong.feauture.favourite;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

public class FavouriteStoryFragment_ViewBinding implements Unbinder {
  public FavouriteStoryFragment target;

  public View viewViewCharacters;

  public FavouriteStoryFragment_ViewBinding(final FavouriteStoryFragment target, View source) {
    this.target = target;

    View view;
    // Both views must exist in the layout, or the lookup throws IllegalStateException naming the
    // field.
    target.rcvCharacter = Utils.findRequiredViewAsType(source, R.id.rcv_character, "field 'rcvCharacter'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_view_characters, "method 'onButtonViewCharactersClicked'");
    viewViewCharacters = view;
    // Debounced, so a quick double tap starts StoryActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonViewCharactersClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FavouriteStoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCharacter = null;
    target.viewEmpty = null;

    viewViewCharacters.setOnClickListener(null);
    viewViewCharacters = null;
  }
}
