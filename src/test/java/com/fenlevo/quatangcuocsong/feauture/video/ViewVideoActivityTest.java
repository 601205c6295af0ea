/*
 * Robolectric tests drive the video screen through its lifecycle. The screen is opened with a
 * video_id extra, and the test checks that the id reaches the markup loaded into the WebView. Page
 * events are sent as console messages to the WebView's WebChromeClient to move from loading to
 * playing. The test then toggles orientation and checks the reminder notification posted on pause
 * and removed on destroy.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.fenlevo.quatangcuocsong.R;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewVideoActivityTest {
    /**
     * Robolectric's application context, used both to build the launch intents and to look up the
     * notification service.
     */
    Context context = RuntimeEnvironment.getApplication();

    static boolean console(WebChromeClient client, String message) {
        return client.onConsoleMessage(new ConsoleMessage(message, "", 1, ConsoleMessage.MessageLevel.LOG));
    }

    /** A click disables clicks until the main looper runs again: start and leave them enabled. */
    @Before
    @After
    public void resetClicks() {
        // The flag is static, so without this a click left pending by one test would swallow the
        // first click of the next.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void playerPageConsoleOrientationAndReminderNotification() {
        Intent intent = new Intent(context, ViewVideoActivity.class).putExtra("video_id", "qtcs0001v01");
        // setup() takes the activity through create, start and resume, so the WebView has already
        // been given its page before the first assertion.
        ActivityController<ViewVideoActivity> controller = Robolectric.buildActivity(ViewVideoActivity.class, intent).setup();
        ViewVideoActivity activity = controller.get();
        // The shadow records the last loadData call; the check only needs the id inside a
        // loadVideoById call in that markup.
        assertTrue(shadowOf(activity.wvVideo).getLastLoadData().data.contains("loadVideoById('qtcs0001v01'"));

        // loading hides the page behind the thumbnail; playing shows it and fades the thumbnail out
        WebChromeClient client = shadowOf(activity.wvVideo).getWebChromeClient();
        assertTrue(console(client, "event_video_online_load"));
        assertEquals(View.GONE, activity.wvVideo.getVisibility());
        assertEquals(View.VISIBLE, activity.ivVideoThumb.getVisibility());
        assertTrue(console(client, "event_video_online_already"));
        // The playing state is checked only after two seconds of simulated main-looper time have
        // run, so any delayed or posted work has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.wvVideo.getVisibility());
        assertEquals(View.GONE, activity.ivVideoThumb.getVisibility());

        // the toggle asks for landscape, and back to portrait once in landscape
        activity.findViewById(R.id.btChangeViewMode).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, activity.getRequestedOrientation());
        // Copying the current configuration changes only the orientation, keeping the other fields
        // as the activity already has them.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The test delivers the landscape configuration itself, so the second click sees the
        // activity as landscape.
        activity.onConfigurationChanged(landscape);
        // Running the main looper also lets butterknife re-enable clicks after the first toggle;
        // without it the second performClick would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btChangeViewMode).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, activity.getRequestedOrientation());

        // pausing posts the reminder (no cover: no large icon); leaving cancels it
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        controller.pause();
        // The reminder is looked up by its fixed notification id 32141.
        Notification notification = shadowOf(manager).getNotification(32141);
        assertEquals(context.getString(R.string.notification_reminder),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(notification.getLargeIcon());
        controller.stop().destroy();
        // After stop and destroy, the same id must no longer be shown.
        assertNull(shadowOf(manager).getNotification(32141));
    }

    @Test
    @Config(qualifiers = "land")
    public void openedInLandscapeTheToggleAsksForPortrait() {
        Intent intent = new Intent(context, ViewVideoActivity.class).putExtra("video_id", "qtcs0001v01");
        ViewVideoActivity activity = Robolectric.buildActivity(ViewVideoActivity.class, intent).setup().get();
        activity.findViewById(R.id.btChangeViewMode).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, activity.getRequestedOrientation());
    }
}
