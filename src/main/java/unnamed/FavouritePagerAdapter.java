/*
 * Serves the favourites screen's tab fragments and their titles by position, from two parallel
 * lists the caller supplies. The page count comes from the fragment list, so the titles list must
 * be at least that long.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The favourites screen's tabs, with their titles.
 */
public class FavouritePagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;
    public final List<String> titles;

    public FavouritePagerAdapter(FragmentManager manager, List<Fragment> fragments, List<String> titles) {
        // Only the tab on screen reaches the resumed state; the other tabs stop at started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
