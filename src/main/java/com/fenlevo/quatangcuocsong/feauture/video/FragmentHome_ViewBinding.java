/*
 * Attaches FragmentHome to its layout. The constructor looks up seven typed views by id and stores
 * them on the fragment. It then finds the more-story and refresh-quote buttons, keeps them in its
 * own fields and gives each its own listener, built from this binding and the fragment. unbind()
 * nulls the seven fields and detaches both listeners; it can run only once, because target is
 * cleared first and a second call throws IllegalStateException.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

import unnamed.MoreStoryClickListener;
import unnamed.RefreshQuoteClickListener;

public class FragmentHome_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() checks and clears it before anything else.
   */
  public FragmentHome target;

  /**
   * Neither button has a field on the fragment, so the binding keeps both views to remove their
   * listeners in unbind().
   */
  public View moreStoryView;

  public View refreshQuoteView;

  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes a lookup throw with the quoted field name in
    // the message. Because the fields are set in turn, a failure part-way leaves the earlier ones
    // assigned.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.rvStory = Utils.findRequiredViewAsType(source, R.id.rvStory, "field 'rvStory'", RecyclerView.class);
    target.layoutStoryHeader = Utils.findRequiredViewAsType(source, R.id.layoutStoryHeader, "field 'layoutStoryHeader'", ViewGroup.class);
    target.layoutQuote = Utils.findRequiredViewAsType(source, R.id.layoutQuote, "field 'layoutQuote'", CardView.class);
    target.tvQuote = Utils.findRequiredViewAsType(source, R.id.tvQuote, "field 'tvQuote'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvShortVideo = Utils.findRequiredViewAsType(source, R.id.tvShortVideo, "field 'tvShortVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnMoreStory, "method 'onViewClicked'");
    moreStoryView = view;
    // Each button gets a distinct listener class, though both descriptions name onViewClicked.
    view.setOnClickListener(new MoreStoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnRefreshQuote, "method 'onViewClicked'");
    refreshQuoteView = view;
    view.setOnClickListener(new RefreshQuoteClickListener(this, target));
  }

  @Override
  public void unbind() {
    FragmentHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.rvStory = null;
    target.layoutStoryHeader = null;
    target.layoutQuote = null;
    target.tvQuote = null;
    target.tvAuthor = null;
    target.tvShortVideo = null;

    // Listeners are cleared on the stored views rather than looked up again, since the source view
    // is not kept.
    moreStoryView.setOnClickListener(null);
    moreStoryView = null;
    refreshQuoteView.setOnClickListener(null);
    refreshQuoteView = null;
  }
}
