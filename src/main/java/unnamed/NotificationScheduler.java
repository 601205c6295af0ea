/*
 * Asks ReminderReceiver to set its daily alarm. It hands over a broadcast intent aimed at that
 * receiver, carrying the quote-request action and the hour and minute as extras. Each getInstance
 * wraps the application context, and ReminderReceiver.scheduleDaily does the actual scheduling.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.fenlevo.quatangcuocsong.services.ReminderReceiver;

/**
 * Sets the daily quote reminder alarm (7:30).
 */
public class NotificationScheduler {
    public final Context context;

    public NotificationScheduler(Context context) {
        this.context = context;
    }

    public static NotificationScheduler getInstance(Context context) {
        return new NotificationScheduler(context.getApplicationContext());
    }

    public void schedule() {
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.setAction("com.fenlevo.quatangcuocsong.ACTION_REQUEST_QUOTE");
        intent.putExtra("hour", 7);
        intent.putExtra("minute", 30);
        ReminderReceiver.scheduleDaily(context, intent);
    }
}
