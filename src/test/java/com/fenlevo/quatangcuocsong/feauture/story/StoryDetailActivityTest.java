/*
 * Checks the story detail screen, which is built from a StoryCharacter passed in the intent: the
 * title, the content with its HTML stripped, the share text and the favourite button. Favourite
 * and seen state are written only when the activity is torn down, and the favourite only when it
 * really changed; the tests observe this through FavouriteManager.store and SeenStoryManager. A
 * missing story shows a toast and closes the screen.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.Favourite;
import unnamed.FavouriteManager;
import unnamed.LocalStoryLoader;
import unnamed.SeenStoryManager;
import unnamed.StoryCharacter;
import unnamed.StoryFavouriteManager;

@RunWith(RobolectricTestRunner.class)
public class StoryDetailActivityTest {
    Context context = RuntimeEnvironment.getApplication();
    StoryCharacter story;

    @Before
    public void setUp() throws Exception {
        StoryActivityTest.resetStores();
        // Uses the first built-in story; its title is the one asserted throughout.
        story = LocalStoryLoader.load(context).get(0);
    }

    ActivityController<StoryDetailActivity> open(boolean seen) {
        // The seen extra decides whether leaving the screen marks the story as seen.
        Intent intent = new Intent(context, StoryDetailActivity.class).putExtra("character", story).putExtra("seen", seen);
        return Robolectric.buildActivity(StoryDetailActivity.class, intent).setup();
    }

    List<Favourite> stored() {
        // Queried by story id and story source, so only this story's entry comes back.
        return FavouriteManager.store.query(story.getId(), Favourite.SOURCE_STORY);
    }

    List<String> seenIds() {
        return SeenStoryManager.getInstance(context).seenIds.getValue();
    }

    @Test
    public void showsTheStoryAndSavesFavouriteAndSeenOnLeaving() {
        ActivityController<StoryDetailActivity> controller = open(false);
        StoryDetailActivity activity = controller.get();
        assertEquals("Chiếc bình nứt", activity.tvToolbarTitle.getText().toString());
        String content = activity.tvCharacterContent.getText().toString();
        assertTrue(content.startsWith("Người gánh nước có hai chiếc bình"));
        // The HTML body is rendered as text, so no paragraph tags remain.
        assertFalse(content.contains("<p>"));
        assertFalse(activity.btFav.isSelected());

        activity.btFav.performClick();
        assertTrue(activity.btFav.isSelected());
        // Idle so the debounce lets the share click through.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.fenlevo.quatangcuocsong.R.id.btnShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent wraps the actual share intent in EXTRA_INTENT, as a chooser does.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("CHIẾC BÌNH NỨT\nNgười gánh nước"));

        // Toggling alone writes nothing; the store stays empty until the activity is destroyed.
        assertTrue(stored().isEmpty());
        controller.pause().stop().destroy();
        assertEquals("Chiếc bình nứt", stored().get(0).getStory().getTitle());
        assertTrue(seenIds().contains(story.getId()));
    }

    @Test
    public void savesTheFavouriteOnlyOnARealChangeAndMarksSeenOnce() {
        // Seeds a stored favourite whose JSON title differs from the real one, so any rewrite
        // would show.
        StoryFavouriteManager.getInstance(context).addFavourite(story.getId(), "{\"title\":\"old\"}");

        // Stored state shown; toggled off and on again: nothing written. It came in seen: not marked again.
        ActivityController<StoryDetailActivity> controller = open(true);
        assertTrue(controller.get().btFav.isSelected());
        controller.get().favourite();
        // Off and then on again ends where it started, so nothing is written and the old title
        // survives.
        controller.get().favourite();
        controller.pause().stop().destroy();
        assertEquals("old", stored().get(0).getStory().getTitle());
        // It was opened with seen set to true, so leaving does not mark it.
        assertFalse(seenIds().contains(story.getId()));

        // Toggled off: removed.
        controller = open(false);
        controller.get().favourite();
        controller.pause().stop().destroy();
        assertTrue(stored().isEmpty());
        assertTrue(seenIds().contains(story.getId()));
    }

    @Test
    public void aMissingStoryToastsAndCloses() {
        StoryDetailActivity activity = Robolectric.buildActivity(StoryDetailActivity.class,
                new Intent(context, StoryDetailActivity.class)).setup().get();
        // Without a character extra the activity shows an error toast and finishes during setup.
        assertEquals(context.getString(2131886152), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
