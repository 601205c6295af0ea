/*
 * Plays one YouTube video full screen in a WebView. The video id and cover URL come from the
 * intent; the cover shows in an image view while a generated HTML page loads the YouTube iframe
 * player, whose script logs player state strings to the console. handleConsoleMessage turns those
 * strings into view changes: the first load message hides the WebView behind the cover, and the
 * first PLAYING message fades the cover and reveals the WebView. Each pause posts a reminder
 * notification, and onDestroy blanks the page and cancels both the pending cover load and the
 * notification.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.base.BaseActivity;

import unnamed.Analytics;
import unnamed.BitmapLoadCallback;
import unnamed.ImageLoader;
import com.squareup.picasso.RequestCreator;
import unnamed.Logger;
import unnamed.QuoteUtils;
import unnamed.ReminderNotificationBuilder;
import unnamed.ThumbFadeListener;
import unnamed.VideoWebChromeClient;
import unnamed.VideoWebViewClient;

public class ViewVideoActivity extends BaseActivity {

    /**
     * True between the first load message and the first PLAYING message; only in that window does
     * PLAYING change the views.
     */
    public boolean awaitingFirstPlay;
    /**
     * Set by the first load message and cleared nowhere in this class, so later load messages,
     * such as those while buffering or after the page replays an ended video, change nothing.
     */
    public boolean loadingStarted;

    /**
     * Null until the first configuration change, which is why changeViewMode falls back to the
     * resources' configuration.
     */
    public Configuration configuration;

    @BindView(R.id.wvVideo) public WebView wvVideo;
    @BindView(R.id.viewLoading) public View viewLoading;
    @BindView(R.id.ivVideoThumb) public ImageView ivVideoThumb;

    public String coverUrl;
    /**
     * Kept so onDestroy can cancel the reminder the last pause posted.
     */
    public ReminderNotificationBuilder notification;
    /** Picasso holds targets weakly: the cover's callback is kept here until it answers. */
    public BitmapLoadCallback coverCallback;

    @Override public void onCreate(Bundle savedInstanceState) {
        QuoteUtils.init(this);
        // requestWindowFeature has to come before any content view is set, so both window calls
        // run ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override public void onSetupComplete() {
        viewLoading.setVisibility(View.VISIBLE);
        // This plain client is replaced by VideoWebViewClient below; only the last client set is
        // used.
        wvVideo.setWebViewClient(new WebViewClient());

        WebSettings settings = wvVideo.getSettings();
        settings.setJavaScriptEnabled(true);
        // Cached resources are used whenever present, even if stale; the network is used only on a
        // cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        // Lets the page's autoplay start playback without a tap on the WebView.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAppCacheEnabled(true);

        wvVideo.setWebChromeClient(new VideoWebChromeClient(this));

        wvVideo.setWebViewClient(new VideoWebViewClient(this));

        // Either extra may be absent and read as null; a null id becomes the text null inside the
        // page's script.
        final String videoId = getIntent().getStringExtra("video_id");
        coverUrl = getIntent().getStringExtra("video_cover");

        RequestCreator request = ImageLoader.picasso(this).load(coverUrl);
        request.config(Bitmap.Config.RGB_565);
        request.into(ivVideoThumb);

        // The page is handed over as data, not loaded from a URL; its scripts then fetch jQuery
        // and the iframe API from the network.
        wvVideo.loadData(buildPlayerHtml(videoId), "text/html", "utf-8");
    }

    @Override
    public void onDestroy() {
        if (wvVideo != null) {
            // Replacing the page ends the player's script and playback before the activity goes
            // away.
            wvVideo.loadUrl("about:blank");
        }

        // A cover still loading would post the reminder after this cancel.
        if (coverCallback != null) {
            ImageLoader.picasso(this).cancelRequest(coverCallback);
        }

        if (notification != null) {
            // Same id that showNotification sets, so this removes the reminder the last pause
            // posted.
            notification.cancel(32141);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        Logger.logDebug(coverUrl);

        // Without a cover URL the reminder is posted at once with no large icon; otherwise the
        // loaded cover goes to coverCallback, which leads to the reminder.
        if (TextUtils.isEmpty(coverUrl)) {
            showNotification(null);
        } else {
            RequestCreator request = ImageLoader.picasso(this).load(coverUrl);
            // A new callback on each pause replaces the field, so only the latest one is reachable
            // for the cancel in onDestroy.
            coverCallback = new BitmapLoadCallback(this);
            request.into(coverCallback);
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        configuration = newConfig;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public boolean isNoInternetEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_view;
    }

    /**
     * Example: in landscape the request becomes user portrait; in portrait or any other
     * orientation value it becomes user landscape, and the user variants still follow the sensor
     * within that orientation.
     */
    @OnClick(R.id.btChangeViewMode) public void changeViewMode() {
        Analytics.getInstance().logEvent("VIDEO_CHANGE_VIEW_MODE");
        // Before the first configuration change the current one tells the orientation.
        boolean isLandscape = (configuration != null ? configuration : getResources().getConfiguration()).orientation == Configuration.ORIENTATION_LANDSCAPE;

        //noinspection ResourceType
        setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT :
                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
    }

    /**
     * The fade-out animation runs on the cover, with ThumbFadeListener receiving its start, end
     * and repeat callbacks.
     */
    public final void fadeThumb() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animation.setAnimationListener(new ThumbFadeListener(this));
        ivVideoThumb.startAnimation(animation);
    }

    /**
     * Static entry that hands a console message to the given activity's handler and returns its
     * result.
     */
    public static boolean onConsoleMessage(ViewVideoActivity activity, ConsoleMessage consoleMessage) {
        return activity.handleConsoleMessage(consoleMessage);
    }

    // Reacts to the player state messages logged by the page's script.
    public final boolean handleConsoleMessage(ConsoleMessage consoleMessage) {
        String msg = consoleMessage.message();
        Logger.logInfo(msg);

        // Matching ignores case but needs the whole message; other logged lines, such as the
        // quality messages, fall through and are only logged.
        if ("event_video_online_already".equalsIgnoreCase(msg)) {
            // Only the first PLAYING after a load has an effect. It fades the thumbnail, reveals
            // the WebView and clears awaitingFirstPlay, so later PLAYING messages do nothing.
            if (!awaitingFirstPlay) {
                return true;
            }

            fadeThumb();
            wvVideo.setVisibility(View.VISIBLE);
            awaitingFirstPlay = false;
        } else if ("event_video_online_load".equalsIgnoreCase(msg)) {
            // Example: load, PLAYING, BUFFERING, PLAYING hides the WebView once, reveals it at the
            // first PLAYING, and ignores the last two messages.
            if (loadingStarted) {
                return true;
            }

            awaitingFirstPlay = true;
            ivVideoThumb.setVisibility(View.VISIBLE);
            wvVideo.setVisibility(View.GONE);
            loadingStarted = true;
        }

        // Every message is reported as handled, whatever it says.
        return true;
    }

    // Escapes the id so it cannot break out of the JavaScript string literal or the script block.
    private static String escapeForJsString(String value) {
        // A null id stays null, and string concatenation then writes the text null into the
        // script.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes are not doubled again.
        // Example: a'b becomes a\'b; with the order reversed it would become a\\'b and the quote
        // would end the literal. The less-than sign becomes \x3C so a closing script tag inside
        // the id cannot end the script block.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3C");
    }

    /**
     * Builds the player page: the iframe API calls onYouTubeIframeAPIReady, onReady loads the
     * escaped id and logs the load message, each state change logs the load message for unstarted
     * or buffering and the PLAYING message for playing, and an ended video goes back through
     * onPlayerReady, loading the same id again. Quality is pushed toward hd720 on every state
     * change.
     */
    public final String buildPlayerHtml(String videoId) {
        return "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "  <meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\">" +
                "  <script src=\"https://ajax.googleapis.com/ajax/libs/jquery/3.1.0/jquery.min.js\"></script>" +
                "  <title></title>" +
                "  <style type=\"text/css\">" +
                "   body{" +
                "       margin:0;" +
                "   }" +
                "    iframe {" +
                "      position: absolute;" +
                "      border: none;" +
                "      box-sizing: border-box;" +
                "      width: 100%;" +
                "      height: 100%;" +
                "    }" +
                "  </style>" +
                "  <script>" +
                "    var player;" +
                "    function onYouTubeIframeAPIReady() {" +
                "      player = new YT.Player('player', {" +
                "        suggestedQuality: 'hd720'," +
                "        playerVars: {rel:0,showinfo:0,autoplay:1,controls:0,modestbranding:1,mute:0}," +
                "        events: {" +
                "          'onReady': onPlayerReady," +
                "          'onStateChange': onPlayerStateChange, " +
                "          'onError': onPlayerError" +
                "        }" +
                "      });" +
                "    }" +
                "    function loadVideo(target){" +
                "      target.loadVideoById('" + escapeForJsString(videoId) + "', 0, ' hd1080 ');" +
                "        console.log(\"event_video_online_load\");" +
                "    }" +
                "    function onPlayerStateChange(event) {" +
                "        var playbackQuality = event.target.getPlaybackQuality();" +
                "        var suggestedQuality = 'hd720';" +
                "        console.log(\"Quality changed to: \" + playbackQuality );" +
                "        if( playbackQuality !== 'hd720') {" +
                "            console.log(\"Setting quality to \" + suggestedQuality );" +
                "            event.target.setPlaybackQuality( suggestedQuality );" +
                "        }" +
                "        console.log(event.data + \" et \" + YT.PlayerState.PLAYING);" +
                "   if(event.data == YT.PlayerState.ENDED){" +
                "       onPlayerReady(event);" +
                "   } else if(event.data == -1 || event.data == YT.PlayerState.BUFFERING){" +
                "        console.log(\"event_video_online_load\");" +
                "   }else if(event.data == YT.PlayerState.PLAYING){" +
                "        console.log(\"event_video_online_already\");" +
                "   }" +
                "}" +
                "    function onPlayerError(event) {" +
                "      console.log(\"Player error \" + event.data);" +
                "    }" +
                "    function onPlayerReady(event) {" +
                "      event.target.setPlaybackQuality('hd720');" +
                "      var player = event.target;" +
                "      loadVideo(player);" +
                "      return false;" +
                "    }" +
                "  </script>" +
                "</head>" +
                "<body id=\"body\">" +
                "  <div id=\"video_div\">" +
                "    <script src=\"https://www.youtube.com/iframe_api\"></script>" +
                "    <div id=\"bottom\">" +
                "       <div id=\"player\"></div>" +
                "    </div>" +
                "  </div>" +
                "</body>" +
                "</html>";
    }

    /**
     * Static entry that takes the loaded cover bitmap and posts the reminder with it as the large
     * icon.
     */
    public static void onThumbLoaded(ViewVideoActivity activity, Bitmap thumbBitmap) {
        activity.showNotification(thumbBitmap);
    }

    /**
     * Builds a new builder on each call, replacing the stored one; thumbBitmap is null when there
     * is no cover URL.
     */
    public final void showNotification(Bitmap thumbBitmap) {
        notification = new ReminderNotificationBuilder(getApplicationContext());
        notification.setSmallIcon(R.drawable.ic_notification_small);
        notification.setColor(R.color.primary);
        notification.setContentTitle(R.string.notification_reminder);
        notification.setContentText(R.string.notification_reminder_message);
        notification.setContentIntent(new Intent(this, ViewVideoActivity.class));
        // Must match the id cancelled in onDestroy.
        notification.setNotificationId(32141);
        notification.setLargeIcon(thumbBitmap);
        notification.show();
    }

    /**
     * Fills a new ARGB_8888 bitmap of the given size with one color by drawing a rectangle over
     * its whole area; width and height must both be positive or createBitmap throws. Example: (2,
     * 2, red) gives a 2 by 2 red bitmap.
     */
    public static Bitmap createSolidBitmap(int width, int height, int backgroundColor) {
        Bitmap blankBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blankBitmap);

        Paint paint = new Paint();
        paint.setColor(backgroundColor);

        canvas.drawRect(0f, 0f, width, height, paint);
        return blankBitmap;
    }
}
