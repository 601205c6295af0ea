/*
 * Wraps a NotificationCompat builder on the helper's channel. The setters pass straight through to
 * the builder. build stores the current settings in notification, and show posts that object
 * through the helper's NotificationManager under id. Calls must go setters, then build, then show.
 * Settings changed after build are not posted until build runs again.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/**
 * One push notification. Without setId it takes the fixed id 1, so it replaces the last one.
 */
public class NotificationBuilder {
    public final NotificationHelper helper;
    public final NotificationCompat.Builder builder;
    public int id = 1;
    public Notification notification;

    public NotificationBuilder(NotificationHelper helper) {
        this.helper = helper;
        builder = new NotificationCompat.Builder(helper.context, NotificationHelper.CHANNEL_ID);
    }

    public void setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
    }

    public void setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
    }

    public void setContentIntent(PendingIntent intent) {
        builder.setContentIntent(intent);
    }

    public void setPriority(int priority) {
        builder.setPriority(priority);
    }

    public void setTitle(String title) {
        builder.setContentTitle(title);
    }

    public void setContentText(String text) {
        builder.setContentText(text);
    }

    public void setBigText(String text) {
        // A big-text style replaces any style set on the builder earlier.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
    }

    public void setId(int id) {
        this.id = id;
    }

    public NotificationBuilder build() {
        notification = builder.build();
        return this;
    }

    public void show() {
        helper.manager.notify(id, notification);
    }
}
