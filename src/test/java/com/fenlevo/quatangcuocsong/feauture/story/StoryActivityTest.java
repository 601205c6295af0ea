/*
 * Exercises the story list screen: the built-in short stories, which are also cached to a file,
 * paging of server-backed categories up to the last page, and recovery after a failed page. The
 * tests share static state that resetStores clears, and other story tests call it too. Each page
 * request is tracked in StoryRequestManager.loaders, so waiting for that set to empty tells the
 * tests a request has settled. The helpers scroll the RecyclerView and pump the main looper while
 * background requests complete.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.favourite.FavouriteActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;
import unnamed.FavouriteManager;
import unnamed.SeenStoryManager;
import unnamed.StoryCharacter;
import unnamed.StoryRequestManager;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {
    /**
     * Used to build intents and to read strings, files and preferences of this run's application.
     */
    Context context = RuntimeEnvironment.getApplication();

    /**
     * Fresh stores for this test's app. ButterKnife's debounce re-enables clicks from a main-looper
     * post, which a test that ends before idling leaves unrun: clicks are enabled again here.
     */
    public static void resetStores() throws Exception {
        // Set directly by reflection; the field is static, so null is passed as the target.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Clearing these statics makes the next access build new stores against this test's
        // application instead of reusing one from an earlier run.
        FavouriteManager.store = null;
        SeenStoryManager.instance = null;
        AppPreferences.instance = null;
        // Emptied so a loader left over from a previous test cannot keep waits for an empty set
        // from being met.
        StoryRequestManager.loaders.clear();
    }

    @Before
    public void setUp() throws Exception {
        resetStores();
        // Started before each test because some tests stop it to make requests fail.
        server.AppServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Started again after each test so a test that stopped the server leaves it running for
        // the next one.
        server.AppServer.start();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms of looper time and a 10 ms sleep, roughly 5 seconds of wall
        // time, before the final assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static StoryActivity open(Intent intent) {
        return Robolectric.buildActivity(StoryActivity.class, intent).setup().get();
    }

    static Intent category(Context context, int id) {
        // Every category intent carries the same title resource; only the category id varies.
        return new Intent(context, StoryActivity.class).putExtra("extra_title_res", 2131886292).putExtra("extra_category_id", id);
    }

    public static View row(RecyclerView list, int position) throws InterruptedException {
        // Holders exist only for laid-out positions, so the list is scrolled first and the holder
        // is then awaited.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls (back a little, then) to the list's end and waits until the page asked for has come or failed. */
    static void scrollToEnd(StoryActivity activity) throws InterruptedException {
        // Moving up first makes the big downward scroll a real movement, so it can trigger the
        // next page request even when the list already sat at its end.
        activity.rvStory.scrollBy(0, -100);
        activity.rvStory.scrollBy(0, 1000000);
        // An empty set means the page request has either come back or failed.
        waitFor(() -> StoryRequestManager.loaders.isEmpty());
    }

    @Test
    public void shortStoriesComeFromTheAppAndOpenTheDetail() throws Exception {
        ActivityController<StoryActivity> controller = Robolectric.buildActivity(StoryActivity.class,
                new Intent(context, StoryActivity.class).putExtra("extra_title_res", 2131886180)).setup();
        StoryActivity activity = controller.get();
        assertEquals(context.getString(2131886180), activity.tvToolbarTitle.getText().toString());
        assertEquals(8, activity.adapter.getItemCount());
        // The loaded stories are also written to file.txt in the files directory; decoding it as
        // UTF-8 keeps the Vietnamese title intact.
        String cached = new String(Files.readAllBytes(new File(context.getFilesDir(), "file.txt").toPath()), "UTF-8");
        assertTrue(cached.contains("Chiếc bình nứt"));
        // The fetch timestamp key must exist in the raw preferences after loading.
        assertTrue(AppPreferences.getInstance(context).preferences.contains("fetch_story_data_time"));

        // A row opens the detail (no interstitial is ready); back from it, the row is dimmed.
        View first = row(activity.rvStory, 0);
        // Alpha 1 marks an unseen row; once the detail closes, the same row drops to 0.4.
        assertEquals(1f, first.findViewById(R.id.ivStoryIcon).getAlpha(), 0);
        first.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        StoryCharacter story = (StoryCharacter) detail.getSerializableExtra("character");
        assertEquals("Chiếc bình nứt", story.getTitle());
        // Running the detail through its whole lifecycle reaches its save on leaving, which marks
        // the story seen and so dims the row.
        Robolectric.buildActivity(StoryDetailActivity.class, detail).setup().pause().stop().destroy();
        assertEquals(0.4f, row(activity.rvStory, 0).findViewById(R.id.ivStoryIcon).getAlpha(), 0);

        // A view looked up by its numeric id is expected to open the favourites screen.
        activity.findViewById(2131361915).performClick();
        assertEquals(FavouriteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idle between clicks so the debounce re-enable runs and the back click counts.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ivBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryPagesStopAtTheLastPage() throws Exception {
        StoryActivity activity = open(category(context, 2));
        waitFor(() -> activity.adapter != null);
        // The first page holds 20 of 45 items over 3 pages: 20 + 20 + 5.
        assertEquals(20, activity.adapter.getItemCount());
        assertEquals(3, activity.totalPages);

        activity.rvStory.scrollBy(0, 1000000);
        // The loader is already showing straight after the scroll, before the request completes.
        assertTrue(StoryActivity.getLoader(activity).isShowing());
        waitFor(() -> StoryRequestManager.loaders.isEmpty());
        assertFalse(StoryActivity.getLoader(activity).isShowing());
        assertEquals(40, activity.adapter.getItemCount());
        scrollToEnd(activity);
        // The third page adds the remaining 5, giving 45.
        assertEquals(45, activity.adapter.getItemCount());
        assertEquals("Câu chuyện cuộc sống số 45", ((StoryCharacter) activity.adapter.items.get(44)).getTitle());

        // Past the last page nothing more is asked for.
        activity.rvStory.scrollBy(0, 1000000);
        // With all 3 of totalPages loaded, no new loader is registered.
        assertTrue(StoryRequestManager.loaders.isEmpty());
        assertEquals(45, activity.adapter.getItemCount());
    }

    @Test
    public void aFailedPageToastsAndALaterTryLoadsIt() throws Exception {
        String error = context.getString(R.string.can_not_load_data);
        // With the server stopped, the first page request fails.
        server.AppServer.stop();
        StoryActivity activity = open(category(context, 2));
        waitFor(() -> StoryRequestManager.loaders.isEmpty());
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // No items, so the empty view is shown.
        assertEquals(View.VISIBLE, activity.viewEmpty.getVisibility());

        server.AppServer.start();
        // Calling loadData directly retries the first page.
        activity.loadData();
        waitFor(() -> activity.adapter != null && activity.adapter.getItemCount() == 20);

        server.AppServer.stop();
        ShadowToast.reset();
        scrollToEnd(activity);
        // A failed second page leaves the 20 items already loaded in place.
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(20, activity.adapter.getItemCount());

        server.AppServer.start();
        scrollToEnd(activity);
        // The retried page succeeds and gives 40, so the failure did not move the paging past page
        // two.
        assertEquals(40, activity.adapter.getItemCount());
    }
}
