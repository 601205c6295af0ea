/*
 * Collects the parts of one notification through setters, which can be called in any order, then
 * posts it in show(). On Android 8 and later, show() first creates a channel named after the app.
 * It then builds the notification with NotificationCompat and, when an intent was set, wraps that
 * intent in a PendingIntent. cancel removes a posted notification by its id.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.fenlevo.quatangcuocsong.R;

/**
 * Builds and posts one notification that opens an activity intent (reminder and quote).
 */
public class ReminderNotificationBuilder {
    public final Context context;
    /**
     * Used both for the channel that show() creates and for the builder's channel.
     */
    public String channelId = "reminder";
    public int smallIcon;
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public Intent contentIntent;
    /**
     * Also the PendingIntent request code, so different ids keep separate intents. Reusing an id
     * replaces the notification and, through FLAG_UPDATE_CURRENT, the extras of its intent.
     */
    public int notificationId = 1;
    public Bitmap largeIcon;

    public ReminderNotificationBuilder(Context context) {
        this.context = context;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setContentTitle(int titleRes) {
        contentTitle = context.getString(titleRes);
    }

    public void setContentTitle(CharSequence title) {
        contentTitle = title;
    }

    public void setContentText(int textRes) {
        contentText = context.getString(textRes);
    }

    public void setContentText(CharSequence text) {
        contentText = text;
    }

    public void setContentIntent(Intent intent) {
        contentIntent = intent;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Creating a channel that already exists does not fail, so each show() can do this.
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setLargeIcon(largeIcon)
                .setAutoCancel(true);
        if (contentIntent != null) {
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            builder.setContentIntent(PendingIntent.getActivity(context, notificationId, contentIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }

    public void cancel(int notificationId) {
        NotificationManagerCompat.from(context).cancel(notificationId);
    }
}
