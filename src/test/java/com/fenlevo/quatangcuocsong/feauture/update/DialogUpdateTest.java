/*
 * Shows the update dialog over a PolicyActivity, which only provides a real host activity. It
 * checks that the description is the HTML string rendered in legacy mode, and that the dialog's
 * button opens the app's store page and closes the dialog.
 */
package com.fenlevo.quatangcuocsong.feauture.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.core.text.HtmlCompat;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.policy.PolicyActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DialogUpdateTest {
    /** A click disables clicks until the main looper runs again: start and leave them enabled. */
    @Before
    @After
    public void resetClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void showsTheDescriptionAndTheButtonOpensTheStore() {
        // Any started activity will do; the dialog only needs an activity to show over.
        Activity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        DialogUpdate dialog = new DialogUpdate(activity);
        dialog.show();
        // The expected text is built from the same resource, so only the markup handling is
        // compared, not the wording.
        assertEquals(HtmlCompat.fromHtml(activity.getString(R.string.update_description), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                dialog.tvUpdateDescription.getText().toString());

        dialog.findViewById(R.id.btnClose).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market URI is formed from the package name at runtime, here that of the test app.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
    }
}
