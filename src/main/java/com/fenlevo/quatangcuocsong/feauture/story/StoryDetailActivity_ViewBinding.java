/*
 * Connects a StoryDetailActivity to the views of its layout. The constructor looks up four typed
 * views and three clickable views in the source view and stores them on the activity or in its own
 * fields. It then attaches a listener, built from this binding and the activity, to each of the
 * three clickable views. unbind() undoes this once: it nulls the activity's fields and detaches
 * the three listeners through the views this binding kept.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.ads.D4NBannerAd;

import unnamed.BackClickListener;
import unnamed.FavouriteClickListener;
import unnamed.ShareClickListener;

public class StoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() reads it, clears it first and uses it as the only check against
   * a second call.
   */
  public StoryDetailActivity target;

  public View favouriteView;

  public View shareView;

  public View backView;

  /**
   * Each findRequired call throws if the id is missing from source, and the typed calls also throw
   * if the view has another class; the quoted text names the member in that error. Fields are
   * assigned one after another, so a failure part-way leaves the earlier ones set.
   */
  public StoryDetailActivity_ViewBinding(final StoryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCharacterContent = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvCharacterContent'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.bannerAd = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAd'", D4NBannerAd.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The favourite button is stored twice, on the activity as btFav and here as favouriteView,
    // because unbind() nulls btFav before it detaches this listener.
    view = Utils.findRequiredView(source, R.id.btnFav, "field 'btFav' and method 'favourite'");
    target.btFav = view;
    favouriteView = view;
    view.setOnClickListener(new FavouriteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'share'");
    shareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btGoback, "method 'back'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    StoryDetailActivity target = this.target;
    // A second unbind() finds target null and throws rather than clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCharacterContent = null;
    target.tvToolbarTitle = null;
    target.bannerAd = null;
    target.scrollView = null;
    target.btFav = null;

    // The share and back buttons exist only in these fields, so the listeners are removed through
    // the stored views; the source view is not kept.
    favouriteView.setOnClickListener(null);
    favouriteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
