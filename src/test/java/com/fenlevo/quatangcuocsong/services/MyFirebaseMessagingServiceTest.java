/*
 * Feeds push messages straight into the service's onMessageReceived and counts the notifications
 * it posts. The mode after '#' in a title decides the outcome. SEPARATE and a title with no mode
 * each add a notification. Two ONCE messages share id 1, and the later one replaces the earlier.
 * ANW and a missing title show nothing. CHECK_UPDATE shows nothing and stores the fetched
 * latest_version_code.
 */
package com.fenlevo.quatangcuocsong.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.fenlevo.quatangcuocsong.feauture.main.MainActivity;
import com.fenlevo.quatangcuocsong.feauture.splash.SplashActivityTest;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;
import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    Context context = RuntimeEnvironment.getApplication();
    NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        // Clears the preferences singleton so each test reads it afresh through its own
        // Robolectric application.
        AppPreferences.instance = null;
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /**
     * A null title leaves the title key out entirely; the body key is always present, even when
     * empty.
     */
    void receive(String title, String body) throws InterruptedException {
        Bundle extras = new Bundle();
        if (title != null) extras.putString("gcm.notification.title", title);
        extras.putString("gcm.notification.body", body);
        service.onMessageReceived(new RemoteMessage(extras));
        // Each message returns only after a two-millisecond pause, so consecutive messages are
        // handled at different clock times.
        Thread.sleep(2);
    }

    @Test
    public void separateAddsOnceReplaces() throws Exception {
        receive("Tin mới#SEPARATE", "Nội dung");
        receive("Tin khác", "Không có chế độ: SEPARATE");
        // The second title has no '#' part, so the word SEPARATE in its body must not pick a mode.
        assertEquals(2, shadowOf(notifications).size());
        receive("Một lần#ONCE", "A");
        receive("Một lần nữa#ONCE", "B");
        // The two ONCE messages add only one notification between them.
        assertEquals(3, shadowOf(notifications).size());

        Notification once = shadowOf(notifications).getNotification(1);
        // The shown title drops the '#ONCE' suffix and carries the later message's text.
        assertEquals("Một lần nữa", once.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("B", once.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(once.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void anwAndNoTitleShowNothing() throws Exception {
        receive("Im lặng#ANW", "A");
        receive(null, "Không tiêu đề");
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void checkUpdateFetchesTheConfig() throws Exception {
        // The server is started before the message; the check then waits until latest_version_code
        // becomes 1, where -1 means the key is absent.
        AppServer.start();
        receive("Cập nhật#CHECK_UPDATE", "");
        assertEquals(0, shadowOf(notifications).size());
        SplashActivityTest.waitFor(() -> AppPreferences.getInstance(context).getLong("latest_version_code", -1) == 1);
    }
}
