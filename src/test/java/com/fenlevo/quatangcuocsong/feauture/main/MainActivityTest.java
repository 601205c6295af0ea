/*
 * Robolectric tests of MainActivity: tab switching with its toolbar title and favourites button,
 * the fragment count after recreation, EventBus events that change tab or show the no-internet
 * dialog, double back to leave, when the rating popup appears, the update dialog, and the
 * notification-launch log. The static open helper, also used by FragmentMeTest, builds the
 * activity, records its controller for teardown and runs two seconds of looper time. Before each
 * test the debounce flag is re-enabled and the AppPreferences singleton dropped.
 */
package com.fenlevo.quatangcuocsong.feauture.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.favourite.FavouriteActivity;
import com.fenlevo.quatangcuocsong.feauture.update.DialogUpdate;

import org.greenrobot.eventbus.EventBus;
import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.NoInternetEvent;
import unnamed.ShowHomeEvent;
import unnamed.UpdateUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Context context = RuntimeEnvironment.getApplication();
    /**
     * Every controller opened here is taken down in tearDown.
     */
    List<ActivityController<MainActivity>> opened = new ArrayList<>();

    /** A click disables clicks until the main looper runs again: start and leave them enabled. */
    @Before
    @After
    public void resetClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Before
    public void setUp() {
        // Dropped so each test reads preferences through a fresh instance.
        AppPreferences.instance = null;
    }

    @After
    public void tearDown() {
        // Pause, stop and destroy each opened screen so none outlives the test.
        for (ActivityController<MainActivity> controller : opened) controller.pause().stop().destroy();
    }

    /** Opens the main screen and runs its posted work (update check, fragments, animation). */
    public static MainActivity open(List<ActivityController<MainActivity>> opened) {
        // setup runs create through resume; the controller is recorded before idling, so it is
        // still taken down if a later step throws.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        // Two seconds of looper time let delayed posts finish before the caller looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return controller.get();
    }

    void assertTab(MainActivity activity, androidx.fragment.app.Fragment fragment, int titleId) {
        // Idles first so the fragment change that the tab switch posted has committed before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(titleId), activity.tvToolbarTitle.getText().toString());
        // The fragment must be both the activity's current one and not hidden.
        assertTrue(fragment == activity.currentFragment && !fragment.isHidden());
    }

    @Test
    public void tabsShowOneFragmentWithTitleAndFavouritesButton() {
        MainActivity activity = open(opened);
        assertTab(activity, activity.homeFragment, R.string.app_name);
        assertEquals(View.VISIBLE, activity.btShowFav.getVisibility());
        // Home is the starting tab; the other two fragments exist but are hidden.
        assertTrue(activity.storyFragment.isHidden() && activity.meFragment.isHidden());

        activity.bottomNavigationView.setSelectedItemId(R.id.tab_story_list);
        assertTab(activity, activity.storyFragment, 2131886285);
        activity.bottomNavigationView.setSelectedItemId(R.id.tab_me);
        assertTab(activity, activity.meFragment, 2131886189);
        // The favourites button is visible on home and GONE on the me tab.
        assertEquals(View.GONE, activity.btShowFav.getVisibility());

        activity.bottomNavigationView.setSelectedItemId(R.id.tab_home);
        // Back on home, the favourites button starts FavouriteActivity.
        activity.btShowFav.performClick();
        assertEquals(FavouriteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecreatedScreenKeepsOneFragmentPerTab() {
        open(opened);
        // recreate destroys and rebuilds the activity, which restores its fragments from saved
        // state.
        opened.get(0).recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = opened.get(0).get();
        List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Three fragments after recreation means no tab's fragment was added a second time.
        assertEquals(3, fragments.size());
        assertTab(activity, activity.homeFragment, R.string.app_name);
        // Exactly one fragment stays shown.
        assertEquals(1, fragments.stream().filter(fragment -> !fragment.isHidden()).count());
    }

    @Test
    public void eventsSwitchTabsAndShowNoInternetDialog() {
        MainActivity activity = open(opened);
        // The more button switches to the stories tab and also moves the bottom bar's selection.
        activity.findViewById(R.id.btnMoreStory).performClick();
        assertTab(activity, activity.storyFragment, 2131886285);
        assertEquals(R.id.tab_story_list, activity.bottomNavigationView.getSelectedItemId());

        // assertTab idles after the post, so a handler that posts its work still finishes before
        // the check.
        EventBus.getDefault().post(new ShowHomeEvent());
        assertTab(activity, activity.homeFragment, R.string.app_name);
        assertEquals(R.id.tab_home, activity.bottomNavigationView.getSelectedItemId());

        EventBus.getDefault().post(new NoInternetEvent());
        // A NoInternetEvent shows the activity's no-internet dialog.
        assertTrue(activity.noInternetDialog.isShowing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity activity = open(opened);
        // The first back shows a toast and keeps the activity open.
        activity.onBackPressed();
        assertEquals(context.getString(2131886201), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // 2100 ms is past the two-second window, so the next back again counts as a first press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // This press falls inside the window opened by the one before, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratePopupOnEveryThirdOpenAfterTheFirstAndOnBackAfterPause() {
        open(opened);
        // The first open shows no popup, and afterwards isFirstRate is false.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(AppPreferences.getInstance(context).isFirstRate());

        // third open: the popup; the fourth: none
        AppPreferences.preferences.edit().putInt("count_open_app", 2).apply();
        // Set through the raw SharedPreferences; apply updates memory at once, so this open reads
        // 2 and becomes the third.
        open(opened);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.dismiss();
        MainActivity fourth = open(opened);
        // The same dialog as before means the fourth open built none.
        assertTrue(ShadowDialog.getLatestDialog() == popup);

        // back after a pause: the popup, and leaving once it closes
        opened.get(2).pause().resume();
        // The pause and resume just before act on this same screen, since index 2 is the fourth
        // open; back then shows the popup instead of leaving.
        fourth.onBackPressed();
        assertFalse(fourth.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        // The idle runs the work the dismissal posted; only then is the activity finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fourth.isFinishing());
    }

    @Test
    public void updateDialogOnlyForANewerVersion() {
        AppPreferences preferences = AppPreferences.getInstance(context);
        preferences.markFirstRateShown();
        // Equal to the installed code, so checkUpdate's strict greater-than gives false and no
        // dialog shows.
        preferences.saveLong("latest_version_code", UpdateUtils.getVersionCode(context));
        open(opened);
        assertNull(ShadowDialog.getLatestDialog());

        // One above: installed 10 with stored 11 gives true, and the update dialog shows.
        preferences.saveLong("latest_version_code", UpdateUtils.getVersionCode(context) + 1);
        open(opened);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogUpdate);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void notificationIntentIsTracked() {
        // The from_notification extra marks the launch as coming from a notification.
        Intent intent = new Intent(context, MainActivity.class).putExtra("from_notification", true);
        opened.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        // ShadowLog keeps android.util.Log calls, so the Analytics tag's entries can be searched
        // for the event name.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(log -> log.msg.equals("OPEN_FROM_NOTIFICATION")));
    }
}
