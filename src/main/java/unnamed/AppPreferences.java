/*
 * Wraps one private SharedPreferences file, named from the package name plus "_prefs", behind
 * typed getters and setters and a few fixed keys for app state: story fetch time, open count,
 * video list configs, policy acceptance and rating prompts. getInstance builds the object once and
 * returns that same object afterwards, but the SharedPreferences handle itself sits in a static
 * field that every constructor call reassigns through initPreferences. Every write goes through
 * apply, so the new value is visible in memory at once and reaches disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class AppPreferences {
    public final Context context;
    public static SharedPreferences preferences;
    public static AppPreferences instance;

    public AppPreferences(Context ctx) {
        context = ctx;
        initPreferences(context, ctx.getPackageName() + "_prefs");
    }

    public final void initPreferences(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Lazily creates the instance on the first call; the Context passed then is the one kept, and
     * contexts passed on later calls are ignored.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public void saveStoryFetchTime() {
        saveLong("fetch_story_data_time", System.currentTimeMillis());
    }

    public void saveLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public int getOpenCount() {
        return preferences.getInt("count_open_app", 0);
    }

    public void incrementOpenCount() {
        // Reads the current count and stores it plus one; with nothing stored yet the read gives
        // 0, so the first call stores 1.
        preferences.edit().putInt("count_open_app", getOpenCount() + 1).apply();
    }

    public void saveVideoListConfigs(String data) {
        saveString("video_list_configs_data", data);
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Parses the stored JSON with Gson; any exception while reading or parsing yields null instead
     * of propagating, so callers must handle a null result.
     */
    public VideoListConfigs getVideoListConfigs() {
        try {
            Gson gson = new Gson();
            String data = getString("video_list_configs_data", "[]");
            return gson.fromJson(data, VideoListConfigs.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, Boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void saveBoolean(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void acceptPolicy() {
        saveBoolean("accept_policy", true);
    }

    /**
     * first_rate defaults to true, so this reports true until markFirstRateShown stores false.
     */
    public boolean isFirstRate() {
        return getBoolean("first_rate", true);
    }

    public void markFirstRateShown() {
        saveBoolean("first_rate", false);
    }

    public boolean isRated() {
        return getBoolean("rate", false);
    }

    public void markRated() {
        saveBoolean("rate", true);
    }

    public boolean isPolicyAccepted() {
        return getBoolean("accept_policy", false);
    }
}
