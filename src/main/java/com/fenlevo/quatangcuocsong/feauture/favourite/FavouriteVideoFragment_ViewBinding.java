/*
 * Binds FavouriteVideoFragment's list, empty-state and button views, and wires the button's clicks
 * to viewVideos. A single view serves both as the btView field and as the click source. unbind
 * clears the fields, detaches the listener and throws on a second call.
 */
package com.fenlevo.quatangcuocsong.feauture.favourite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

public class FavouriteVideoFragment_ViewBinding implements Unbinder {
  public FavouriteVideoFragment target;

  public View viewBtView;

    public FavouriteVideoFragment_ViewBinding(final FavouriteVideoFragment target, View source) {
        this.target = target;

        View view;
        // rvVideos is looked up as rcv_character because the fragment reuses the story layout.
        target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rcv_character, "field 'rvVideos'",
            RecyclerView.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'",
            ViewGroup.class);
        // The description names both the field and the method, so a lookup error points to either
        // use. castView then checks that the view is a Button and throws IllegalStateException if
        // it is not.
        view = Utils.findRequiredView(source, R.id.bt_view_characters, "field 'btView' and method 'viewVideos'");
        target.btView = Utils.castView(view, R.id.bt_view_characters, "field 'btView'", Button.class);
        viewBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.viewVideos();
        }
      });
    }

    @Override
    public void unbind() {
        FavouriteVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideos = null;
        target.viewEmpty = null;
        target.btView = null;

    viewBtView.setOnClickListener(null);
    viewBtView = null;
  }
}
