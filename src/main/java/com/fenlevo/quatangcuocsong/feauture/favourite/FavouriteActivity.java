/*
 * Hosts the stories and videos favourites tabs in a ViewPager and coordinates their shared
 * selection mode. onSetupComplete builds the fragment list and the adapter, and records the
 * visible page in selectedIndex. getCurrentFragment uses that index to route the check-all button,
 * the delete button and the back key to the tab on screen. Tabs report selection changes as
 * FavouriteEvent action codes, which onEvent turns into showing or hiding the edit buttons, or
 * into calls back on the current tab. currentFavouriteFragment casts the current page to
 * FavouriteTab, so every page added to fragments must implement it.
 */
package com.fenlevo.quatangcuocsong.feauture.favourite;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.base.BaseEventBusActivity;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.FavouriteEvent;
import unnamed.FavouritePagerAdapter;
import unnamed.FavouriteTab;

public class FavouriteActivity extends BaseEventBusActivity {

    @BindView(R.id.tv_toolbar_title)
    public TextView tvToolbarTitle;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.viewpager_smart_tab)
    public TabLayout viewpagerSmartTab;

    @BindViews({R.id.bt_check_all, R.id.bt_delete})
    public List<View> viewControls;

    /**
     * Page order must match tabTitles in onSetupComplete: index 0 is stories and index 1 is
     * videos. selectedIndex indexes into this list.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Defaults to 0, which matches the first page shown. Only the page listener changes it.
     */
    public int selectedIndex;

    public static void start(Context context) {
        Intent intent = new Intent(context, FavouriteActivity.class);
        context.startActivity(intent);
    }

    /**
     * Throws IndexOutOfBoundsException if called before onSetupComplete has filled the list.
     */
    public final Fragment getCurrentFragment() {
        return fragments.get(selectedIndex);
    }

    public final void setControlsVisible(boolean visible) {
        for (View control : viewControls) {
            control.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.bt_back)
    public void back() {
        finish();
    }

    /**
     * Only the story tab reacts to this button. On the video tab the click is just logged.
     */
    @OnClick(R.id.bt_check_all)
    public void checkAll() {
        Analytics.getInstance().logEvent("FAVOURITE_CHECK_ALL");
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof FavouriteStoryFragment) {
            ((FavouriteStoryFragment) fragment).selectAll();
        }
    }

    /**
     * Posts action 3 with the current fragment. onEvent case 3 then calls deleteSelected on
     * whichever tab is current when the event is handled.
     */
    @OnClick(R.id.bt_delete)
    public void delete() {
        // 3: delete the selected items
        FavouriteEvent.post(getCurrentFragment(), 3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favourite;
    }

    /**
     * No toolbar is supplied. The title goes into tvToolbarTitle in onSetupComplete instead.
     */
    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public boolean isNoInternetEnabled() {
        return false;
    }

    @Override
    public void onSetupComplete() {
        tvToolbarTitle.setText(R.string.title_fav_activity);

        // Registered before the adapter is set, so every later page change updates selectedIndex.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                FavouriteActivity.this.selectedIndex = position;
            }
        });

        fragments.add(FavouriteStoryFragment.newInstance());
        fragments.add(FavouriteVideoFragment.newInstance());

        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.tab_story));
        tabTitles.add(getString(R.string.tab_video));

        // Passing false for autoRefresh means the tabs are filled once here and do not rebuild
        // when the adapter's data changes.
        viewpager.setAdapter(new FavouritePagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        viewpagerSmartTab.setupWithViewPager(viewpager, false);
    }

    @Override
    public void onBackPressed() {
        // The back key first leaves selection mode on the current tab and closes the screen only
        // when no mode is active. The video tab always reports false, so on that tab back closes
        // at once.
        FavouriteTab tab = currentFavouriteFragment();
        if (tab.isSelectionMode()) {
            tab.exitSelectionMode();
            return;
        }
        super.onBackPressed();
    }

    public final FavouriteTab currentFavouriteFragment() {
        return (FavouriteTab) getCurrentFragment();
    }

    @Subscribe
    public void onEvent(FavouriteEvent event) {
        FavouriteTab tab = currentFavouriteFragment();
        // Codes 1 and 2 come from the tabs' selection listeners, and 3 comes from the delete
        // button. Any code not listed is ignored.
        switch (event.getAction()) {
            // delete the selected items
            case 3:
                tab.deleteSelected();
                return;
            // select all items
            case 4:
                tab.selectAll();
                return;
            // show the edit buttons
            case 1:
                this.setControlsVisible(true);
                return;
            // hide the edit buttons
            case 2:
                this.setControlsVisible(false);
                return;
            // leave selection mode
            case 5:
                tab.exitSelectionMode();
                return;
        }
    }
}
