/*
 * Covers the splash screen's policy gate against a local test server. On first run it waits for
 * acceptance, links to the policy page and opens the main screen once the user accepts. Offline,
 * accepting only shows a toast. With the policy already accepted it moves straight on, and the
 * fetched config lands in preferences. Each test clears the preferences singleton and starts the
 * server first, and the helpers advance the Robolectric main looper so that animations and posted
 * work run.
 */
package com.fenlevo.quatangcuocsong.feauture.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.fenlevo.quatangcuocsong.feauture.main.MainActivity;
import com.fenlevo.quatangcuocsong.feauture.policy.PolicyActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.AppServer;
import unnamed.AdConfig;
import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The application of the running Robolectric test; preferences, strings and system services
     * are all read through it.
     */
    Context context = RuntimeEnvironment.getApplication();

    /** A click disables clicks until the main looper runs again: start and leave them enabled. */
    @Before
    @After
    public void resetClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Before
    public void setUp() throws Exception {
        // Drops the cached singleton so each test reads preferences from its own fresh application
        // rather than one left by an earlier test.
        AppPreferences.instance = null;
        // The splash fetches its config from this server, and the last test checks what was stored
        // from it.
        AppServer.start();
    }

    /** Runs posted work (and waits for background threads) until done. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 50 ms of looper time plus 10 ms of real sleep, about 3 seconds of
        // wall time; the sleep gives background threads time to post their results to the looper.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** Starts the splash and lets its animation run to the end. */
    SplashActivity launch() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Seven seconds of looper time are advanced so the splash animation, and whatever it
        // schedules when it ends, have all run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        return activity;
    }

    String next(SplashActivity activity) {
        // Pops the next started intent from the shadow, so each call consumes one; if nothing was
        // started, getComponent throws instead of a clean assertion failure.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunShowsPolicyGateThenAcceptOpensMain() {
        SplashActivity activity = launch();
        assertEquals(View.VISIBLE, activity.btAcceptPolicy.getVisibility());
        assertEquals(View.VISIBLE, activity.tvPolicy.getVisibility());
        // Nothing is started until the user accepts.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.tvPolicy.performClick();
        assertEquals(PolicyActivity.class.getName(), next(activity));
        // Idling runs the posted re-enable of click debouncing so the accept click that follows is
        // not ignored.
        shadowOf(Looper.getMainLooper()).idle();

        activity.btAcceptPolicy.performClick();
        assertTrue(AppPreferences.getInstance(context).isPolicyAccepted());
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterAFailedInterstitialThePolicyGateHolds() {
        // Selects an ad network under which, as the next assertion requires, the interstitial has
        // failed by the time the splash ends.
        AppPreferences.getInstance(context).saveString("ad_network", "it");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        SplashActivity activity = controller.get();
        assertTrue(activity.interstitialAd.hasFailed());

        activity.tvPolicy.performClick();
        assertEquals(PolicyActivity.class.getName(), next(activity));
        // Coming back from the policy page must not count the failed ad as a reason to move on:
        // nothing is started and the accept button stays shown.
        controller.pause().resume();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.btAcceptPolicy.getVisibility());
    }

    @Test
    public void acceptOfflineToastsAndStays() {
        // No active network, so the accept path sees the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity activity = launch();
        activity.btAcceptPolicy.performClick();
        assertEquals(context.getString(2131886241), ShadowToast.getTextOfLatestToast());
        // The acceptance is not saved when the connectivity check fails.
        assertFalse(AppPreferences.getInstance(context).isPolicyAccepted());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void acceptedPolicyGoesStraightOnAndConfigIsStored() throws Exception {
        AppPreferences.getInstance(context).acceptPolicy();
        SplashActivity activity = launch();
        assertNotEquals(View.VISIBLE, activity.btAcceptPolicy.getVisibility());
        assertEquals(MainActivity.class.getName(), next(activity));

        AppPreferences preferences = AppPreferences.getInstance(context);
        // The config is stored by a background fetch, so this polls until the stored version code
        // becomes 1 instead of reading it at once.
        waitFor(() -> preferences.getLong("latest_version_code", -1) == 1);
        assertEquals(2, preferences.getVideoListConfigs().getPlaylists().size());
        // Playlist ids are held as an array; only the first entry of the first playlist is
        // checked.
        assertEquals("PLqtcs0001", preferences.getVideoListConfigs().getPlaylists().get(0).getPlaylistId()[0]);
        assertEquals("nt", AdConfig.getInstance(context).getNetwork());
    }
}
