/*
 * Fills CharacterViewHolder's title and checkbox fields from a row view and nulls them on unbind.
 * Both views are required, so the item layout must contain them, and unbind throws if it runs
 * twice.
 */
package com.fenlevo.quatangcuocsong.feauture.favourite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

public class FavouriteStoryAdapter$CharacterViewHolder_ViewBinding implements Unbinder {
  public FavouriteStoryAdapter.CharacterViewHolder target;

  public FavouriteStoryAdapter$CharacterViewHolder_ViewBinding(FavouriteStoryAdapter.CharacterViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not of the
    // requested type.
    target.tvCharacterTitle = Utils.findRequiredViewAsType(source, R.id.tv_character_title, "field 'tvCharacterTitle'", TextView.class);
    target.btCheckBox = Utils.findRequiredViewAsType(source, R.id.bt_checkbox, "field 'btCheckBox'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavouriteStoryAdapter.CharacterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCharacterTitle = null;
    target.btCheckBox = null;
  }
}
