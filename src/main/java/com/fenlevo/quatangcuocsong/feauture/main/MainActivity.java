/*
 * Runs the main screen: three tab fragments share one container and are switched by hiding and
 * showing, not replacing, while a bottom navigation bar and the toolbar title follow the selected
 * tab. onCreate schedules notifications, counts an app open, prefetches images, starts an update
 * check and fades in the favourites button, then setupFragments creates or recovers the fragments
 * before showHomeToolbar shows the first one. Every tab change goes through showFragment, which
 * sets the title, hides currentFragment, shows the new fragment and records it, so currentFragment
 * must match what is visible. Event-bus events and the navigation listener reach the same show
 * methods, and back presses pass a double-press check that may open an exit popup first.
 */
package com.fenlevo.quatangcuocsong.feauture.main;

import am.appwise.components.ni.NoInternetUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.base.BaseEventBusActivity;
import com.fenlevo.quatangcuocsong.feauture.about.FragmentMe;
import com.fenlevo.quatangcuocsong.feauture.favourite.FavouriteActivity;
import com.fenlevo.quatangcuocsong.feauture.story.StoryCategoryFragment;
import com.fenlevo.quatangcuocsong.feauture.update.DialogUpdate;
import com.fenlevo.quatangcuocsong.feauture.video.FragmentHome;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import unnamed.Analytics;
import unnamed.AppPreferences;
import androidx.fragment.app.FragmentTransaction;
import unnamed.Logger;
import unnamed.MainUpdateListener;
import unnamed.NoInternetEvent;
import unnamed.NotificationScheduler;
import unnamed.QuoteUtils;
import unnamed.ShowHomeEvent;
import unnamed.TokenSync;
import unnamed.UpdateUtils;
import unnamed.ViewMoreEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ImageLoader;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

public class MainActivity extends BaseEventBusActivity {

    @BindView(R.id.toolbar_title) public TextView tvToolbarTitle;
    @BindView(R.id.bt_show_fav) public View btShowFav;
    @BindView(R.id.container) public ViewGroup container;
    @BindView(R.id.bottom_navigation) public BottomNavigationView bottomNavigationView;

    /**
     * True for 2000 ms after a first back press; a second press inside that window leaves the
     * screen.
     */
    public boolean backPressedOnce = false;
    /**
     * Set by onPause; onBackPressed offers the exit popup only once this is true.
     */
    public boolean paused;
    /**
     * Fragment last shown by showFragment; null until the first switch and cleared again by
     * setupFragments and onDestroy.
     */
    public Fragment currentFragment;
    public Fragment homeFragment;
    public Fragment storyFragment;
    public Fragment meFragment;
    /**
     * Set only when a back press opens the exit popup, so closing that popup finishes the
     * activity; a popup opened by maybeShowAd leaves it false.
     */
    public boolean exitPending;
    /**
     * Created on first use and reused, so repeated requests never stack a second dialog.
     */
    public DialogUpdate updateDialog;

    /**
     * Static forwarders that let code holding only the activity reach its private flow.
     */
    public static void requestUpdateDialog(MainActivity activity) {
        activity.showUpdateDialog();
    }

    public static void requestAdCheck(MainActivity activity) {
        activity.maybeShowAd();
    }

    public final void showUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = new DialogUpdate(this);
        }
        // Skips a dialog already on screen, and any show while the activity is finishing.
        if (!updateDialog.isShowing() && !isFinishing()) {
            updateDialog.show();
        }
    }

    public final void showHomeToolbar() {
        // The app_name string is both this tab's title and, in setupFragments, its fragment tag.
        showFragment(homeFragment, com.androidnetworking.R.string.app_name);
    }

    public final void showStoryToolbar() {
        // The same string id is the tag setupFragments uses for storyFragment.
        showFragment(storyFragment, 2131886285);
    }

    public final void handleNotificationIntent(Intent intent) {
        // Defaults to false, so launches without the extra log nothing; called from both onCreate
        // and onNewIntent so cold and reused launches are counted.
        boolean fromNotification = intent.getBooleanExtra("from_notification", false);

        if (fromNotification) {
            Analytics.getInstance().logEvent("OPEN_FROM_NOTIFICATION");
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558430;
    }

    @Override
    public void onBackPressed() {

        if (backPressedOnce) {
            super.onBackPressed();
        } else {

            // On the first press, a user who has not rated and has paused at least once gets the
            // exit popup instead of the toast; exitPending lets the popup close the activity.
            if (!AppPreferences.getInstance(this).isRated() && paused) {
                showExitAd();
                exitPending = true;
                return;
            }

            this.backPressedOnce = true;
            Toast.makeText(this, getString(2131886201), Toast.LENGTH_SHORT).show();

            // Example: a press at 0 s shows the toast, a press at 1.5 s exits, and a press at 2.5
            // s finds the flag cleared and shows the toast again.
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logCaller();

        NotificationScheduler.getInstance(this).schedule();
        AppPreferences.getInstance(this).incrementOpenCount();
        // preload images
        ImageLoader.picasso(this).load(2131230820).fetch();
        ImageLoader.picasso(this).load(2131230821).fetch();
        ImageLoader.picasso(this).load(2131230822).fetch();
        ImageLoader.picasso(this).load(2131230823).fetch();

        UpdateUtils.checkUpdate(this, new MainUpdateListener(this));

        // tracking activated notification
        handleNotificationIntent(getIntent());

        TokenSync.sync(this);

        // animate the favourites button in
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(btShowFav);
        // The button becomes visible only when the animation starts; withLayer runs it on a
        // hardware layer.
        animator.withStartAction(() -> btShowFav.setVisibility(View.VISIBLE));
        animator.setDuration(1200L);
        animator.withLayer();
        animator.start();

        // setup tabs
        setupFragments();

        // set title
        showHomeToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Logger.logCaller();
        currentFragment = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotificationIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logCaller();
    }

    @Subscribe
    public void onShowHomeEvent(ShowHomeEvent event) {
        this.showHomeToolbar();
        // setSelectedItemId also fires the navigation listener, which calls showHomeToolbar again;
        // showFragment then returns early because currentFragment already matches.
        bottomNavigationView.setSelectedItemId(R.id.tab_home);
    }

    @Subscribe
    public void onShowNoInternetDialogEvent(NoInternetEvent event) {
        super.showDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.logCaller();
    }

    @Subscribe
    public void onViewMoreEvent(ViewMoreEvent event) {
        // Same pattern as onShowHomeEvent, for the story tab.
        this.showStoryToolbar();
        bottomNavigationView.setSelectedItemId(R.id.tab_story_list);
    }

    @OnClick(R.id.bt_show_fav)
    public void showFavorites() {
        FavouriteActivity.start(this);
    }

    @Override
    public boolean isNoInternetEnabled() {
        return true;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return false;
    }

    /**
     * Early returns leave the popup only when online, the first-rate flag is already used up, the
     * open count is a multiple of 3 and the app is not rated. Example: on the first qualifying
     * call the flag is marked and nothing shows; later, with an open count of 6 and no rating, the
     * popup appears.
     */
    public final void maybeShowAd() {

        if (!NoInternetUtils.isConnectedToInternet(this)) return;

        if (AppPreferences.getInstance(this).isFirstRate()){
            AppPreferences.getInstance(this).markFirstRateShown();
            return;
        }

        // open count % 3 = 0
        if (AppPreferences.getInstance(this).getOpenCount() % 3 != 0) return;

        // not rated yet
        if (AppPreferences.getInstance(this).isRated()) return;

        showExitAd();
    }

    public final FragmentTransaction beginTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }

    public final void setupFragments() {
        // Cleared so the first showFragment call does not try to hide a fragment from an earlier
        // instance.
        currentFragment = null;

        FragmentTransaction fragmentTransaction = beginTransaction();

        // A re-created screen reuses the fragments restored under these tags, so each tab is added
        // once.
        homeFragment = getSupportFragmentManager().findFragmentByTag(getString(com.androidnetworking.R.string.app_name));
        if (homeFragment != null) {
            // The three tabs are added in one transaction, so finding the home tag means the other
            // two were restored as well.
            storyFragment = getSupportFragmentManager().findFragmentByTag(getString(2131886285));
            meFragment = getSupportFragmentManager().findFragmentByTag(getString(2131886189));
        } else {
            storyFragment = StoryCategoryFragment.newInstance();
            homeFragment = FragmentHome.newInstance();
            meFragment = FragmentMe.newInstance();

            fragmentTransaction.add(R.id.container, homeFragment, getString(com.androidnetworking.R.string.app_name));
            fragmentTransaction.add(R.id.container, storyFragment, getString(2131886285));
            fragmentTransaction.add(R.id.container, meFragment, getString(2131886189));
        }

        // All three start hidden so only the fragment chosen by showFragment becomes visible
        // instead of all overlapping in the container.
        fragmentTransaction.hide(homeFragment);
        fragmentTransaction.hide(storyFragment);
        fragmentTransaction.hide(meFragment);

        // The commit is queued; the transaction from showHomeToolbar is queued after it and runs
        // in that order.
        fragmentTransaction.commit();

        // Each tab logs an event, sets the favourites button (hidden only on tab_me) and switches
        // fragment; returning true marks the item selected, false leaves the selection unchanged
        // for unknown ids.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.tab_home:
                    Analytics.getInstance().logEvent("TAB_HOME");
                    btShowFav.setVisibility(View.VISIBLE);
                    showHomeToolbar();
                    return true;

                case R.id.tab_story_list:
                    Analytics.getInstance().logEvent("TAB_STORY_LIST");
                    btShowFav.setVisibility(View.VISIBLE);
                    showStoryToolbar();
                    return true;

                case R.id.tab_me:
                    Analytics.getInstance().logEvent("TAB_ME");
                    btShowFav.setVisibility(View.GONE);
                    showFragment(meFragment, 2131886189);
                    return true;

                default:
                    return false;
            }
        });
    }

    public final void showExitAd() {
        // The callback finishes the activity only when the popup came from a back press.
        QuoteUtils.showExitPopup(MainActivity.this, () -> {
            if (exitPending) {
                finish();
            }
        });
    }

    public final void showFragment(Fragment fragment, int titleId) {
        try {
            // The title is set even when the fragment is unchanged; a titleId of zero or less
            // clears it.
            if (titleId > 0) {
                tvToolbarTitle.setText(titleId);
            } else {
                tvToolbarTitle.setText("");
            }

            // Returns early when the fragment is already shown, avoiding an empty transaction.
            if (currentFragment == fragment) return;

            FragmentTransaction fragmentTransaction = beginTransaction();

            // Null on the first switch after setupFragments, when there is nothing to hide.
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }

            fragmentTransaction.show(fragment);

            // A switch after the state was saved still happens, so the title and bar match it.
            fragmentTransaction.commitAllowingStateLoss();
            // Recorded only after the commit call; if anything throws, currentFragment keeps its
            // old value and the trace is printed.
            currentFragment = fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
