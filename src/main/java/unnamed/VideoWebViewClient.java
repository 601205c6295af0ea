package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlevo.quatangcuocsong.feauture.video.ViewVideoActivity;

/**
 * Hides the player screen's loading view once the player page has loaded.
 */
public class VideoWebViewClient extends WebViewClient {
    public final ViewVideoActivity activity;

    public VideoWebViewClient(ViewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.viewLoading.setVisibility(View.GONE);
    }
}
