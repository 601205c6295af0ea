/*
 * Opens MainActivity through MainActivityTest.open and checks the home tab. The tab shows a quote
 * that refreshes, up to three story rows plus an ad row, a banner ad that stays hidden, and
 * playlist rows built from the config saved in setUp. The story rows open the story detail and the
 * playlist rows open the playlist screen. Each opened controller is recorded in opened and torn
 * down afterwards, and the test ends by checking that the tab is off EventBus once its activity is
 * destroyed.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlevo.quatangcuocsong.feauture.main.MainActivity;
import com.fenlevo.quatangcuocsong.feauture.main.MainActivityTest;
import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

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
import unnamed.PlaylistItem;

@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {
    Context context = RuntimeEnvironment.getApplication();
    /**
     * Controllers created for this test; tearDown destroys any that are still here, so no activity
     * outlives the test.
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
        // Reset so the config below goes into this test's preferences.
        AppPreferences.instance = null;
        // One playlist with id 1 and a single playlist id, which is why the video list has one
        // row.
        AppPreferences.getInstance(context).saveVideoListConfigs("[{\"id\":\"1\",\"name\":\"Bài học\","
                + "\"thumbnailUrl\":\"\",\"videoIds\":[\"PLqtcs0001\"]}]");
    }

    @After
    public void tearDown() {
        // An entry removed by the test, as the last step does, is not destroyed a second time.
        for (ActivityController<MainActivity> controller : opened) controller.pause().stop().destroy();
    }

    static View row(RecyclerView list, int position) {
        // No scrolling or waiting here: the position must already be laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsQuoteStoriesAndPlaylists() {
        MainActivity activity = MainActivityTest.open(opened);
        FragmentHome home = (FragmentHome) activity.homeFragment;
        assertEquals(View.VISIBLE, home.layoutQuote.getVisibility());
        assertFalse(home.tvQuote.getText().toString().isEmpty());
        // Cleared first, so non-empty text afterwards proves the refresh button set a quote.
        home.tvQuote.setText("");
        activity.findViewById(com.fenlevo.quatangcuocsong.R.id.btnRefreshQuote).performClick();
        assertFalse(home.tvQuote.getText().toString().isEmpty());
        assertFalse(home.tvAuthor.getText().toString().isEmpty());

        // at most three stories (and the ad row); a story opens the detail
        int stories = home.rvStory.getAdapter().getItemCount();
        // At least one row and at most three stories plus the ad row.
        assertTrue(stories >= 1 && stories <= 4);
        assertEquals(View.GONE, home.bannerAd.getVisibility()); // the ad never fills
        // Hidden and with zero height, so the unfilled ad takes up no space.
        assertEquals(0, home.bannerAd.getHeight());
        row(home.rvStory, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.hasExtra("character"));

        assertEquals(1, home.rvVideo.getAdapter().getItemCount());
        // Idle so the debounce re-enables clicks before the playlist row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        row(home.rvVideo, 0).performClick();
        Intent playlist = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlaylistDetailsActivity.class.getName(), playlist.getComponent().getClassName());
        assertEquals("1", ((PlaylistItem) playlist.getSerializableExtra("video_playlist_data")).getId());

        // once the screen is gone the bus lets go of the tab
        opened.remove(0).pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(home));
    }
}
