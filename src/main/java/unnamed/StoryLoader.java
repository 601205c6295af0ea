/*
 * Fetches one URL with HttpURLConnection and parses the body as a StoryResponse on whatever thread
 * runs it. It then posts to the main thread, where it removes itself from
 * StoryRequestManager.loaders and, unless cancelled, reports success or failure.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One story page request, run on a background thread; the callback hears the result on the main
 * thread unless the request was cancelled.
 */
public class StoryLoader implements Runnable {
    public final String url;
    public final Callback callback;
    public volatile boolean cancelled;

    public interface Callback {
        void onSuccess(StoryResponse response);

        void onFailure(String error);
    }

    public StoryLoader(String url, Callback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        StoryResponse response = null;
        String error = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                response = new Gson().fromJson(reader, StoryResponse.class);
            }
            connection.disconnect();
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null".
            error = String.valueOf(e.getMessage());
        }
        final StoryResponse result = response;
        final String message = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Removal comes before the cancel check, so a cancelled request also leaves the list.
            StoryRequestManager.loaders.remove(this);
            if (cancelled) return;
            // A response without a stories list counts as a failure; the message is then null when
            // no exception was thrown.
            if (result != null && result.getStories() != null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(message);
            }
        });
    }
}
