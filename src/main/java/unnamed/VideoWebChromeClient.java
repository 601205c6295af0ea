/*
 * Passes each console message of the player WebView to ViewVideoActivity's static onConsoleMessage
 * together with the activity, and returns its result.
 */
package unnamed;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.fenlevo.quatangcuocsong.feauture.video.ViewVideoActivity;

/**
 * Hands the player page's console messages to the player screen.
 */
public class VideoWebChromeClient extends WebChromeClient {
    public final ViewVideoActivity activity;

    public VideoWebChromeClient(ViewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // A true result tells the WebView the message was handled, so it is not logged by default.
        return ViewVideoActivity.onConsoleMessage(activity, consoleMessage);
    }
}
