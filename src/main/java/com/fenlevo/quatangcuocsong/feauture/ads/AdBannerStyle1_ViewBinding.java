/*
 * Fills the eight view fields of an AdBannerStyle1 from its inflated layout and clears them again
 * on unbind. Unlike the fragment binding, it attaches no listeners, since the banner has no click
 * handlers of its own.
 */
package com.fenlevo.quatangcuocsong.feauture.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdBannerStyle1_ViewBinding implements Unbinder {
    public AdBannerStyle1 target;

    public AdBannerStyle1_ViewBinding(AdBannerStyle1 target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing any of these ids fails here with an
        // exception naming the field, instead of with a null pointer later.
        target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.ad_icon, "field 'ivAdIcon'", ImageView.class);
        target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'tvAdTitle'", TextView.class);
        target.tvAdDesc = Utils.findRequiredViewAsType(source, R.id.ad_desc, "field 'tvAdDesc'", TextView.class);
        target.btAdCta = Utils.findRequiredViewAsType(source, R.id.ad_cta, "field 'btAdCta'", TextView.class);
        target.viewNativeAd = Utils.findRequiredViewAsType(source, R.id.native_ad_view, "field 'viewNativeAd'", UnifiedNativeAdView.class);
        // ivAd is kept as a plain View because the banner only changes its visibility.
        target.ivAd = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
        target.viewOverlayColor = Utils.findRequiredViewAsType(source, R.id.view_overlay_color, "field 'viewOverlayColor'", ViewGroup.class);
        target.viewMedia = Utils.findRequiredViewAsType(source, R.id.view_media, "field 'viewMedia'", MediaView.class);
    }

    @Override
    public void unbind() {
        AdBannerStyle1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdIcon = null;
        target.tvAdTitle = null;
        target.tvAdDesc = null;
        target.btAdCta = null;
        target.viewNativeAd = null;
        target.ivAd = null;
        target.viewOverlayColor = null;
        // Only the fields are cleared; the views themselves stay in the layout.
        target.viewMedia = null;
    }
}
