/*
 * Robolectric tests of MainActivity's me tab: its version text, when the update button shows, and
 * the intents that the rate, feedback and policy buttons start. Each test drops the AppPreferences
 * singleton and records the first rating as already shown before opening the screen, and every
 * screen opened is paused, stopped and destroyed afterwards.
 */
package com.fenlevo.quatangcuocsong.feauture.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.main.MainActivity;
import com.fenlevo.quatangcuocsong.feauture.main.MainActivityTest;
import com.fenlevo.quatangcuocsong.feauture.policy.PolicyActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.UpdateUtils;

@RunWith(RobolectricTestRunner.class)
public class FragmentMeTest {
    Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by MainActivityTest.open so tearDown can take down every screen the test opened.
     */
    List<ActivityController<MainActivity>> opened = new ArrayList<>();

    /** A click disables clicks until the main looper runs again: start and leave them enabled. */
    @Before
    @After
    public void resetClicks() {
        // The flag is static, shared by every debounced listener in the process, so one test's
        // last click could otherwise swallow the next test's first.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Before
    public void setUp() {
        // Dropping the cached instance makes getInstance build a new one for this test's context.
        AppPreferences.instance = null;
        // Recorded before MainActivity opens, so the screen starts with the first rating already
        // marked as shown.
        AppPreferences.getInstance(context).markFirstRateShown();
    }

    @After
    public void tearDown() {
        // Each screen is driven through pause, stop and destroy so nothing it started outlives the
        // test.
        for (ActivityController<MainActivity> controller : opened) controller.pause().stop().destroy();
    }

    Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // The idle runs what the click posted, including the debounce re-enable, before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click starts nothing; callers would then fail on the null intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void meTabButtons() {
        MainActivity activity = MainActivityTest.open(opened);
        FragmentMe me = (FragmentMe) activity.meFragment;
        assertEquals("1.9.8", me.tvVersionCode.getText().toString());
        // GONE because no newer version code is stored: the default 0 does not exceed the
        // installed code.
        assertEquals(View.GONE, me.btUpdate.getVisibility());

        // The rate button must open the store page for this package's own id.
        Intent rate = click(activity, R.id.btn_rate);
        assertEquals("market://details?id=" + context.getPackageName(), rate.getDataString());
        Intent mail = click(activity, R.id.btn_send_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@studio.example", mail.getDataString());
        // Click order matters only for the debounce flag, which each idled click turns back on.
        assertEquals(PolicyActivity.class.getName(), click(activity, R.id.btn_view_policy).getComponent().getClassName());
    }

    @Test
    public void updateButtonShowsForANewerVersion() {
        // Stored before the screen opens, so the tab's check sees it; with installed code 10 it
        // stores 11, and 11 > 10 shows the button.
        AppPreferences.getInstance(context).saveLong("latest_version_code", UpdateUtils.getVersionCode(context) + 1);
        MainActivity activity = MainActivityTest.open(opened);
        assertEquals(View.VISIBLE, ((FragmentMe) activity.meFragment).btUpdate.getVisibility());
    }
}
