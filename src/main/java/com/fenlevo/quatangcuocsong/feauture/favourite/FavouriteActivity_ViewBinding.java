/*
 * Connects FavouriteActivity's annotated fields and click handlers to views found in source, and
 * undoes both in unbind. The constructor wires the back, delete and check-all buttons to their
 * methods through debouncing listeners. It keeps each clicked view so unbind can later detach its
 * listener. The check-all and delete views are looked up a second time to build the viewControls
 * list. unbind may run once; a second call finds target null and throws.
 */
package com.fenlevo.quatangcuocsong.feauture.favourite;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;
import com.google.android.material.tabs.TabLayout;

public class FavouriteActivity_ViewBinding implements Unbinder {
  public FavouriteActivity target;

  public View viewBack;

  public View viewDelete;

  public View viewCheckAll;

  public FavouriteActivity_ViewBinding(final FavouriteActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // has another view type. The layout must therefore contain all of these ids.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.viewpagerSmartTab = Utils.findRequiredViewAsType(source, R.id.viewpager_smart_tab, "field 'viewpagerSmartTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'back'");
    viewBack = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "method 'delete'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_check_all, "method 'checkAll'");
    viewCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkAll();
      }
    });
    // listFilteringNull drops null entries, but both views are required, so the list always holds
    // exactly two.
    target.viewControls = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.bt_check_all, "field 'viewControls'"),
        Utils.findRequiredView(source, R.id.bt_delete, "field 'viewControls'"));
  }

  @Override
  public void unbind() {
    FavouriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the null check above reject a second call.
    this.target = null;

    target.tvToolbarTitle = null;
    target.viewpager = null;
    target.viewpagerSmartTab = null;
    target.viewControls = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCheckAll.setOnClickListener(null);
    viewCheckAll = null;
  }
}
