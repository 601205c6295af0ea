/*
 * Fetches the app's remote JSON config over HTTP on a worker thread, then on the main thread
 * writes its latest version code, playlists and ad settings into AppPreferences. checkUpdate later
 * compares that stored version code with the installed one, so it can report a newer version only
 * after a fetch has stored one; before that the stored value defaults to 0.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenlevo.quatangcuocsong.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The app's remote config (api_base_url + "config"): latest version, update text, video playlists
 * and ad settings, stored in AppPreferences; and the check for a newer version than this one.
 */
public class UpdateUtils {

    /**
     * Receives checkUpdate's outcome, always on the main thread, since checkUpdate posts the call
     * there.
     */
    public interface UpdateListener {
        void onResult(boolean hasNewVersion);
    }

    /** Fetches the config on a background thread and stores it on the main thread. */
    public static void fetchUpdateInfo(Context context) {
        // The thread keeps the application context, so an activity passed in is not held while the
        // request runs.
        Context app = context.getApplicationContext();
        String url = app.getString(R.string.api_base_url) + "config";
        // The download runs off the main thread because Android refuses network calls on it.
        new Thread(() -> {
            try {
                String json = get(url);
                // saveConfig runs later on the main thread, outside this try, so only download
                // failures reach the catch below.
                new Handler(Looper.getMainLooper()).post(() -> saveConfig(app, json));
            } catch (Exception e) {
                // A failed download is logged and leaves the stored config as it was.
                Logger.logException(e);
            }
        }).start();
    }

    /**
     * Reads the whole response body as UTF-8 text; an error status (400 or above) makes
     * getInputStream throw, and the exception goes to the caller.
     */
    public static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream; a blocking read into a non-empty buffer does not
            // return 0, so the loop ends only at the end.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            // Runs after the try-with-resources has closed the stream, and also when reading
            // throws.
            connection.disconnect();
        }
    }

    /**
     * Each key read here must be present: a missing one makes get return null and the next call
     * throw, leaving the keys saved before it already written. video_playlists is stored as its
     * raw JSON text.
     */
    public static void saveConfig(Context context, String json) {
        JsonObject config = JsonParser.parseString(json).getAsJsonObject();
        AppPreferences preferences = AppPreferences.getInstance(context);
        preferences.saveLong("latest_version_code", config.get("latest_version_code").getAsLong());
        preferences.saveVideoListConfigs(config.get("video_playlists").toString());
        JsonObject ads = config.getAsJsonObject("ads");
        preferences.saveBoolean("ad_enabled", ads.get("enabled").getAsBoolean());
        preferences.saveString("ad_network", ads.get("network").getAsString());
        preferences.saveBoolean("ad_interstitial", ads.get("interstitial").getAsBoolean());
        preferences.saveBoolean("ad_native", ads.get("native").getAsBoolean());
    }

    /** Tells the listener, on the main thread, whether the stored latest version is newer. */
    public static void checkUpdate(Context context, UpdateListener listener) {
        // Example: stored 42 and installed 41 gives true; equal values give false. The read is
        // synchronous; only the callback is posted, so it runs after the caller returns to the
        // looper.
        boolean newer = AppPreferences.getInstance(context).getLong("latest_version_code", 0L) > getVersionCode(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(newer));
    }

    /**
     * The package's int versionCode, widened to long; any lookup failure yields 0.
     */
    public static long getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
