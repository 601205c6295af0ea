/*
 * Builds one row of a video list. The constructor inflates and binds the layout, setVideo fills
 * the views and favourite state, and the click handlers act on the stored video. setVideo must run
 * before any click, because every handler reads the video field. openYouTubeVideo falls back from
 * the in-app player to the YouTube app and then to a browser.
 */
package com.fenlevo.quatangcuocsong.views;

import am.appwise.components.ni.NoInternetUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.video.ViewVideoActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.FavouriteManager;
import unnamed.FavouriteManagerFactory;
import unnamed.ImageLoader;
import com.squareup.picasso.RequestCreator;
import unnamed.NoInternetEvent;
import unnamed.QuoteUtils;
import unnamed.VideoItem;

public class VideoItemView extends LinearLayout {

    @BindView(R.id.ivThumb)
    public ImageView ivThumb;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.tvDuration)
    public TextView tvDuration;
    @BindView(R.id.tvViewCount)
    public TextView tvViewCount;
    @BindView(R.id.btVideoFavourite)
    public View btVideoFavourite;

    /**
     * Set only by setVideo. favourite, openVideo and share all dereference it.
     */
    public VideoItem video;

    public VideoItemView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // With attachToRoot true, the layout becomes children of this LinearLayout and inflate
        // returns this view itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_media_video_list_item, this, true);
        ButterKnife.bind(rootView, this);
    }

    @OnClick(R.id.btVideoFavourite)
    public void favourite() {
        // The new state is the inverse of the button's current selection. The UI flips before
        // storage is touched, and the event name ends in "true" or "false".
        boolean selected = !btVideoFavourite.isSelected();
        btVideoFavourite.setSelected(selected);
        Analytics.getInstance().logEvent("favourite_video_" + selected);
        FavouriteManager favouriteManager = FavouriteManagerFactory.getManager(getContext());
        // Adding stores the id together with the video's favourite data; removing needs only the
        // id.
        if (selected) {
            favouriteManager.addFavourite(video.getId(), video.getFavouriteData());
        } else {
            favouriteManager.removeFavourite(video.getId());
        }
    }

    @OnClick(R.id.ivThumb)
    public void openVideo() {
        try {
            // Offline taps post a NoInternetEvent for a subscriber to handle, and no open_video
            // event is logged.
            if (!NoInternetUtils.isConnectedToInternet(getContext())) {
                EventBus.getDefault().post(new NoInternetEvent());
                return;
            }

            Analytics.getInstance().logEvent("open_video");
            // Starts empty so that a failing thumbnail lookup still lets the video open, just
            // without a cover.
            String imageUrl = "";
            try {
                imageUrl = video.getThumbnailUrl();
            } catch (Exception e) {
                // ignore
            }

            openYouTubeVideo(getContext(), video.getId(), imageUrl);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @OnClick(R.id.btShare)
    public void share() {
        try {
            Analytics.getInstance().logEvent("share_video");
            QuoteUtils.shareVideo(getContext(), video.getId(), video.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVideo(VideoItem video) {
        this.video = video;
        tvTitle.setText(video.getTitle());
        btVideoFavourite.setSelected(video.isFavourite());
        tvTitle.setSelected(true);
        tvDesc.setText(video.getDescription());
        try {
            // Placeholder and error use the same gradient. Exceptions from loading, such as
            // Picasso rejecting an empty path, are caught so the duration and view count below
            // still get filled.
            RequestCreator imageRequest = ImageLoader.picasso(getContext()).load(video.getThumbnailUrl());
            imageRequest.placeholder(R.drawable.bg_default_gradient_lighter);
            imageRequest.error(R.drawable.bg_default_gradient_lighter);
            imageRequest.into(ivThumb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvDuration.setText(video.getDuration());
        // views_placeholder is a format string that receives the view count.
        tvViewCount.setText(String.format(getContext().getString(R.string.views_placeholder), video.getViewCount()));
    }

    public static void openYouTubeVideo(Context context, String videoId, String coverUrl) {
        String url = "https://www.youtube.com/embed/" + videoId + "?autoplay=1&rel=0&loop=0";

        // Play inside the app first
        Intent intent = new Intent(context, ViewVideoActivity.class);
        intent.putExtra("video_url", url);
        intent.putExtra("video_id", videoId);
        intent.putExtra("video_cover", coverUrl);
        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            try {
                // Try start with the YouTube app
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube" + ":" + videoId));
                intent.putExtra("force_fullscreen", true);
                context.startActivity(intent);
            } catch (Exception e) {
                try {
                    // Try start with YouTube in browser
                    String normalUrl = "http://www.youtube.com/watch?v=" + videoId;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(normalUrl));
                    intent.putExtra("force_fullscreen", true);
                    context.startActivity(intent);
                } catch (Exception exx) {
                    exx.printStackTrace();
                }
                // Records the YouTube-app failure whether or not the browser fallback succeeded.
                // The first, in-app failure is not recorded.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
