/*
 * Starts intents that open other apps. openStorePage first tries the store app's market URI for
 * this package. If no activity handles that URI, it opens the same listing as a web page. Both
 * intents add FLAG_ACTIVITY_NEW_TASK so that a non-activity context can start them. sendEmail
 * opens a mail app addressed to the given address, with the app name as subject.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenlevo.quatangcuocsong.R;

/**
 * Intents to other apps: the app's store page and a feedback e-mail.
 */
public class IntentUtils {
    public static void openStorePage(Context context) {
        String id = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // no store app: the store's web page
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void sendEmail(Context context, String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(intent);
    }
}
