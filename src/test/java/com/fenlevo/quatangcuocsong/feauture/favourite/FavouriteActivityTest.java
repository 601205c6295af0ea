/*
 * Robolectric tests of FavouriteActivity's two tabs, stories at index 0 and videos at index 1.
 * Favourites are written to the stores before the activity opens, and StoryActivityTest's waitFor
 * and row wait until a RecyclerView has laid out the expected rows. One test walks story selection
 * mode (long click, toggling, select all, delete, back), one un-favours a video from its row, and
 * one checks the buttons of both empty views. The test object subscribes to EventBus only around
 * the one click that should post ShowHomeEvent.
 */
package com.fenlevo.quatangcuocsong.feauture.favourite;

import static com.fenlevo.quatangcuocsong.feauture.story.StoryActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity;
import com.fenlevo.quatangcuocsong.feauture.story.StoryActivityTest;
import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity;
import com.fenlevo.quatangcuocsong.views.VideoItemView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FavouriteManagerFactory;
import unnamed.LocalStoryLoader;
import unnamed.ShowHomeEvent;
import unnamed.StoryCharacter;
import unnamed.StoryFavouriteManager;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {
    Context context = RuntimeEnvironment.getApplication();
    /**
     * Counted by onShowHome; JUnit builds a new test object for each test, so it starts at 0.
     */
    int homeEvents;

    @Before
    public void setUp() throws Exception {
        StoryActivityTest.resetStores();
    }

    @Subscribe
    public void onShowHome(ShowHomeEvent event) {
        homeEvents++;
    }

    static FavouriteActivity open() {
        // setup takes the activity through create, start and resume and makes its window visible.
        return Robolectric.buildActivity(FavouriteActivity.class).setup().get();
    }

    static void click(View view) {
        view.performClick();
        // The idle runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        return StoryActivityTest.row(list, position);
    }

    @Test
    public void selectsAllDeletesAndLeavesSelectionWithBack() throws Exception {
        // Three stories from the local set, stored in list order; the tab lists the last stored
        // first.
        List<StoryCharacter> stories = LocalStoryLoader.load(context).subList(0, 3);
        for (StoryCharacter story : stories) {
            StoryFavouriteManager.getInstance(context).addFavourite(story.getId(), story.getFavouriteData());
        }
        FavouriteActivity activity = open();
        FavouriteStoryFragment tab = (FavouriteStoryFragment) activity.fragments.get(0);
        // Rows appear only after the list has loaded and laid out, hence the wait.
        waitFor(() -> tab.rcvCharacter.getChildCount() == 3);
        View checkAll = activity.findViewById(R.id.bt_check_all);
        // Select-all stays hidden until selection mode starts.
        assertEquals(View.GONE, checkAll.getVisibility());

        // A row opens the detail outside selection mode.
        row(tab.rcvCharacter, 0).performClick();
        // getNextStartedActivity removes the intent, so later checks see only newer starts.
        assertEquals(StoryDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A long click enters selection mode, which shows both select-all and delete.
        row(tab.rcvCharacter, 0).performLongClick();
        assertTrue(tab.isSelectionMode());
        assertEquals(View.VISIBLE, checkAll.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_delete).getVisibility());
        row(tab.rcvCharacter, 0).performClick();
        row(tab.rcvCharacter, 0).performClick();
        assertTrue(tab.adapter.getSelectedIds().isEmpty());

        // Select-all toggles: the first click selects all three rows, the second clears them.
        click(checkAll);
        assertEquals(3, tab.adapter.getSelectedIds().size());
        click(checkAll);
        assertTrue(tab.adapter.getSelectedIds().isEmpty());

        // Newest first: rows 0 and 1 are the last two stored.
        row(tab.rcvCharacter, 0).performClick();
        // Rows 0 and 1 hold stories 2 and 1, so deleting them leaves only story 0.
        row(tab.rcvCharacter, 1).performClick();
        click(activity.findViewById(R.id.bt_delete));
        waitFor(() -> tab.rcvCharacter.getChildCount() == 1);
        // The shared favourite id list now holds only the remaining story's id.
        assertEquals(Arrays.asList(stories.get(0).getId()), unnamed.FavouriteManager.favouriteIds.getValue());
        assertEquals(stories.get(0).getTitle(), ((TextView) row(tab.rcvCharacter, 0).findViewById(R.id.tv_character_title)).getText().toString());
        // Select-all is hidden again once the delete has run.
        assertEquals(View.GONE, checkAll.getVisibility());

        row(tab.rcvCharacter, 0).performLongClick();
        // The first back only ends selection mode; the activity stays open until the second.
        activity.onBackPressed();
        assertFalse(tab.isSelectionMode());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoTabListsFavouriteVideos() throws Exception {
        VideoItem video = new VideoItem();
        video.setId("vid00000001");
        video.setTitle("Sống chậm lại");
        // getFavouriteData marks the item favourite before serialising it, so the stored JSON
        // carries favourite set to true.
        FavouriteManagerFactory.getManager(context).addFavourite(video.getId(), video.getFavouriteData());
        FavouriteActivity activity = open();
        FavouriteVideoFragment tab = (FavouriteVideoFragment) activity.fragments.get(1);
        // The video tab is at index 1 and must show exactly the one stored video.
        waitFor(() -> tab.rvVideos.getChildCount() == 1);
        VideoItemView view = (VideoItemView) row(tab.rvVideos, 0);
        assertEquals("Sống chậm lại", view.tvTitle.getText().toString());
        // The row's favourite button starts selected.
        assertTrue(view.btVideoFavourite.isSelected());

        // Un-favoured from its row, it leaves the tab, which shows its empty view.
        click(view.btVideoFavourite);
        // No wait is needed: the removal and the empty view both come from the idled click.
        assertEquals(View.VISIBLE, tab.viewEmpty.getVisibility());
    }

    @Test
    public void emptyTabsOfferTheStoriesAndTheVideos() {
        FavouriteActivity activity = open();
        FavouriteStoryFragment stories = (FavouriteStoryFragment) activity.fragments.get(0);
        FavouriteVideoFragment videos = (FavouriteVideoFragment) activity.fragments.get(1);
        // With nothing stored, both tabs show their empty views.
        assertEquals(View.VISIBLE, stories.viewEmpty.getVisibility());
        assertEquals(View.VISIBLE, videos.viewEmpty.getVisibility());

        // The stories empty view's button opens StoryActivity.
        click(stories.getView().findViewById(R.id.bt_view_characters));
        assertEquals(StoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Registered only around this click, so homeEvents counts just the ShowHomeEvent it posts;
        // the same click also finishes the activity.
        EventBus.getDefault().register(this);
        click(videos.btView);
        EventBus.getDefault().unregister(this);
        assertEquals(1, homeEvents);
        assertTrue(activity.isFinishing());
    }
}
