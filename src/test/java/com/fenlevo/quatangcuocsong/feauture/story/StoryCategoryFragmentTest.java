/*
 * Hosts the story category fragment in a plain AppCompatActivity and taps each category tile,
 * checking the StoryActivity intent that each tap starts. The short-story tile sends only a title
 * resource; the other tiles also send a category id. Offline, a tap shows a toast and starts
 * nothing. Stores are reset through StoryActivityTest before the host is built.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlevo.quatangcuocsong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryCategoryFragmentTest {
    AppCompatActivity host;
    StoryCategoryFragment fragment;

    void open() throws Exception {
        StoryActivityTest.resetStores();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = (StoryCategoryFragment) StoryCategoryFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its view exists for the taps that
        // follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    Intent tap(int id) {
        fragment.getView().findViewById(id).performClick();
        // Idling lets the debounce re-enable run, so each tap in the loop is handled.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the tap started nothing, as in the offline test.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void eachCategoryOpensTheStoryListWithItsIdAndTitle() throws Exception {
        open();
        Intent intent = tap(R.id.lyShortStory);
        assertEquals(StoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2131886180, intent.getIntExtra("extra_title_res", 0));
        // The absence of an id is what tells the short-story list apart from a category list.
        assertFalse(intent.hasExtra("extra_category_id"));
        // Each row holds the tile's view id, the expected category id and the expected title
        // resource id.
        int[][] categories = {{R.id.lyWisdom, 7, 2131886290}, {R.id.lyFolkTale, 6, 2131886288},
                {R.id.lyFriendship, 4, 2131886291}, {R.id.lyLife, 2, 2131886292}};
        for (int[] category : categories) {
            intent = tap(category[0]);
            assertEquals(category[1], intent.getIntExtra("extra_category_id", -1));
            assertEquals(category[2], intent.getIntExtra("extra_title_res", 0));
        }
    }

    @Test
    public void offlineATapToastsAndOpensNothing() throws Exception {
        open();
        ConnectivityManager manager = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the tap fail its connectivity check, so no intent is
        // sent.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertNull(tap(R.id.lyLife));
        assertEquals(host.getString(2131886241), ShadowToast.getTextOfLatestToast());
    }
}
