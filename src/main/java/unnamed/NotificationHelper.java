/*
 * Gives notification builders a context and the NotificationManager. On Android 8.0 and later,
 * construction also registers the low-importance push channel, named after the app. Each
 * getInstance builds a new helper on the application context. Creating a channel that already
 * exists does not add a second one.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.fenlevo.quatangcuocsong.R;

/**
 * Posts push notifications on the "push" channel.
 */
public class NotificationHelper {
    public static final String CHANNEL_ID = "push";
    public final Context context;
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static NotificationHelper getInstance(Context context) {
        // Using the application context keeps the helper from holding on to an activity.
        return new NotificationHelper(context.getApplicationContext());
    }

    public NotificationBuilder createBuilder() {
        return new NotificationBuilder(this);
    }
}
