/*
 * Static helpers with no state of their own that the screens call directly; each one hands off to
 * a library or to the app's singletons (QuoteRepository, AdConfig, AppPreferences). Loading
 * dialogs work in pairs: createLoadingDialog shows one and returns it, and hideLoader later
 * dismisses the same object.
 */
package unnamed;

import am.appwise.components.ni.NoInternetUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.fenlevo.quatangcuocsong.R;

import java.util.List;
import java.util.Random;

/**
 * Small helpers shared by the screens: quotes, sharing, dialogs, ads and connectivity.
 */
public class QuoteUtils {

    /** Builds the image loader's instance from the application context. */
    public static void init(Context context) {
        ImageLoader.picasso(context.getApplicationContext());
    }

    public static Spanned fromHtml(String html) {
        // Legacy mode separates block elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NoInternetUtils.isConnectedToInternet(context);
    }

    public static boolean canShowAds(Context context) {
        return AdConfig.getInstance(context).isAdEnabled();
    }

    public static int getDimenPx(Context context, int dimenRes) {
        // Rounds to whole pixels; a nonzero size gives at least 1 pixel.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** A random quote of category "7", or null when there is none. */
    public static Quote getQuote(Context context) {
        // The category key is fixed to "7". A missing key or an empty list returns null, so
        // callers must check; with 5 quotes, nextInt(5) picks an index from 0 to 4.
        List<Quote> quotes = QuoteRepository.getInstance(context).getQuoteCache().get("7");
        if (quotes == null || quotes.isEmpty()) return null;
        return quotes.get(new Random().nextInt(quotes.size()));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // NEW_TASK lets a context that is not an activity start the chooser.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_title))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void shareVideo(Context context, String videoId, String title) {
        // The title goes on the first line and the watch link on the second.
        shareText(context, title + "\nhttps://www.youtube.com/watch?v=" + videoId);
    }

    /** Shows and returns a loading dialog. */
    public static LoadingDialog createLoadingDialog(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }

    public static void hideLoader(LoadingDialog dialog) {
        // A null or already hidden dialog is ignored, so a second call does nothing.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** The rate popup; onClosed runs when it closes, whichever button closed it. */
    public static void showExitPopup(Activity activity, Runnable onClosed) {
        // The dismiss listener fires after either button, a back press or an outside tap, so
        // onClosed runs on every close. The positive button marks the app rated before it opens
        // the store page.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> {
                    AppPreferences.getInstance(activity).markRated();
                    IntentUtils.openStorePage(activity);
                })
                .setNegativeButton(R.string.rate_later, null)
                .setOnDismissListener(dialog -> onClosed.run())
                .show();
    }
}
