package unnamed;

import android.content.Intent;
import android.util.Log;

/**
 * The app's event tracking: events go to the log.
 */
public class Analytics {
    public static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String name) {
        Log.i("Analytics", name);
    }

    /**
     * Marks an intent as opened from a notification; MainActivity tracks it when it arrives.
     */
    public void tagIntent(Intent intent, String name) {
        intent.putExtra("from_notification", true);
        logEvent(name + "_TAGGED");
    }
}
