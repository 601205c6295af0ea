/*
 * Binds MainActivity's four view fields from the inflated layout and wires the favourites button's
 * clicks to showFavorites; unbind reverses both. Each findRequired lookup fails with the quoted
 * field description when an id is missing.
 */
package com.fenlevo.quatangcuocsong.feauture.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import unnamed.MainShowFavoritesClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after the
   * target fields are cleared.
   */
  public View btShowFavView;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_show_fav, "field 'btShowFav' and method 'showFavorites'");
    target.btShowFav = view;
    btShowFavView = view;
    view.setOnClickListener(new MainShowFavoritesClickListener(this, target));
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.btShowFav = null;
    target.container = null;
    target.bottomNavigationView = null;

    // Detaching the listener drops its reference to the binding and activity.
    btShowFavView.setOnClickListener(null);
    btShowFavView = null;
  }
}
