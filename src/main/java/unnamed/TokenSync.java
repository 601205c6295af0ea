package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Keeps this device subscribed to the app's push topic, so push messages reach it.
 */
public class TokenSync {
    public static void sync(Context context) {
        FirebaseMessaging.getInstance().subscribeToTopic("all");
    }
}
