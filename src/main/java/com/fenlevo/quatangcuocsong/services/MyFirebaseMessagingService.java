/*
 * Turns incoming Firebase push messages into local notifications that open MainActivity. The text
 * after the title's last "#" picks a DisplayMode. ANW drops the message. CHECK_UPDATE starts an
 * update fetch instead of showing anything. SEPARATE and ONCE go through showNotification with a
 * builder that onMessageReceived has already set up.
 */
package com.fenlevo.quatangcuocsong.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.UpdateUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    // Constant names are matched against the last "#"-separated part of the title
    public enum DisplayMode {
        ANW,
        SEPARATE,
        ONCE,
        CHECK_UPDATE
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        RemoteMessage.Notification notif = message.getNotification();
        if (notif == null) {
            return;
        }
        String title = notif.getTitle();
        if (TextUtils.isEmpty(title)) {
            return;
        }

        // This is the default when the title has no "#" suffix, when the suffix names no constant,
        // or when the title ends in "#" (split drops trailing empty parts, so "Hello#" yields one
        // part).
        DisplayMode mode = DisplayMode.SEPARATE;

        // Splitting on "#" means text after the last "#" names the mode; parts[0] becomes the shown
        // title, so "Hello#ONCE" shows "Hello" with mode ONCE.
        String[] parts = title.split("#");
        if (parts.length > 1) {
            String modeName = parts[parts.length - 1];
            try {
                // valueOf is case sensitive, so "Hello#once" throws here and the message stays
                // SEPARATE.
                mode = DisplayMode.valueOf(modeName);
            } catch (IllegalArgumentException e) {
                // ignore
            }
        }

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        NotificationBuilder builder = NotificationHelper.getInstance(this).createBuilder();
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setAutoCancel(true);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every push notification share one
        // PendingIntent.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        builder.setPriority(Notification.PRIORITY_LOW);

        switch (mode) {
            case ANW:
                break;
            case CHECK_UPDATE:
                checkForUpdate();
                break;
            default:
                // Covers both SEPARATE and ONCE, which differ only in the id that showNotification
                // assigns.
                showNotification(notif, mode, parts[0], builder);
        }
    }

    public final void checkForUpdate() {
        UpdateUtils.fetchUpdateInfo(this);
    }

    public final void showNotification(RemoteMessage.Notification notif, DisplayMode mode, String title, NotificationBuilder builder) {
        builder.setTitle(title);

        String body = notif.getBody();

        if (!TextUtils.isEmpty(body)) {
            builder.setContentText(body);
            builder.setBigText(body);
        }

        if (mode == DisplayMode.SEPARATE) {
            // The truncated millisecond clock gives each message its own id, so earlier SEPARATE
            // notifications are not replaced. ONCE keeps whatever id the builder already has.
            builder.setId((int) System.currentTimeMillis());
        }

        builder.build().show();
    }
}
