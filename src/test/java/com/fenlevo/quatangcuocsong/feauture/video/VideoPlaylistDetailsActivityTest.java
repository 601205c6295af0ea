/*
 * Drives the playlist screen against the local test server. The FragmentVideo inside it loads
 * pages of a playlist on AsyncTask's serial executor and posts the results to the main looper.
 * Tests cover paging until the server gives no next-page token, favourite toggling stored in
 * FavouriteManager.store, an empty view with retry after a failed load, and a missing playlist
 * extra. They also cover an offline refresh that posts NoInternetEvent and shows a dialog, a
 * result that arrives after the screen is gone, and connectivity broadcasts while MainActivity
 * also exists. The helpers either poll the looper or drain the serial executor and then idle.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.main.MainActivity;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;
import unnamed.Favourite;
import unnamed.FavouriteManager;
import unnamed.FavouriteManagerFactory;
import unnamed.NoInternetEvent;
import unnamed.PlaylistItem;

@RunWith(RobolectricTestRunner.class)
public class VideoPlaylistDetailsActivityTest {
    Context context = RuntimeEnvironment.getApplication();
    /**
     * Counted by onNoInternet while this test is registered on the default EventBus.
     */
    int noInternetEvents;

    @Before
    public void setUp() throws Exception {
        server.AppServer.start();
        // The next access then builds a store for this test's application.
        FavouriteManager.store = null; // a fresh favourites store for this test's app
    }

    @Subscribe
    public void onNoInternet(NoInternetEvent event) {
        noInternetEvents++;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    Intent intent(String playlistId) {
        PlaylistItem playlist = new PlaylistItem();
        playlist.id = "1";
        playlist.name = "Bài học cuộc sống";
        // The id picks the server playlist: PLqtcs0001 pages to 25 videos, while PLqtcs0002 has 6
        // and no next page.
        playlist.videoIds = new String[]{playlistId};
        return new Intent(context, VideoPlaylistDetailsActivity.class).putExtra("video_playlist_data", playlist);
    }

    /** Waits for the queued page loads to finish, then runs what they posted. */
    static void finishLoads() throws InterruptedException {
        // Idle first so any load the looper still had to start is handed to the executor.
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks in order, so when this task counts down, every task
        // queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // Fails if the queued loads take more than 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Runs the results those loads posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    FragmentVideo open(String playlistId) throws InterruptedException {
        VideoPlaylistDetailsActivity activity = Robolectric.buildActivity(VideoPlaylistDetailsActivity.class, intent(playlistId)).setup().get();
        assertEquals("Bài học cuộc sống", activity.tvToolbarTitle.getText().toString());
        FragmentVideo fragment = (FragmentVideo) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The refresh spinner stopping means the first page has arrived or failed.
        waitFor(() -> !fragment.swipeRefreshLayout.isRefreshing());
        return fragment;
    }

    static VideoAdapter.ViewHolder row(FragmentVideo fragment, int position) throws InterruptedException {
        fragment.rvVideos.scrollToPosition(position);
        // Holders exist only for laid-out positions, so the list is scrolled first and the holder
        // is then awaited.
        waitFor(() -> fragment.rvVideos.findViewHolderForAdapterPosition(position) != null);
        return (VideoAdapter.ViewHolder) fragment.rvVideos.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void pagesThePlaylistAndStoresAFavourite() throws Exception {
        FragmentVideo fragment = open("PLqtcs0001");
        assertEquals(20, fragment.adapter.getItemCount());
        VideoAdapter.ViewHolder first = row(fragment, 0);
        assertEquals("Bài học cuộc sống #1", first.tvTitle.getText().toString());
        assertEquals("Bài học nhỏ về sự kiên nhẫn và niềm tin.", first.tvDesc.getText().toString());
        // Checked with contains, since the count is shown among other text.
        assertTrue(first.tvViewCount.getText().toString().contains("1137"));
        assertEquals("3:07", first.tvDuration.getText().toString());

        // The last row of page one asks for page two (5 more); the playlist then ends.
        row(fragment, 19);
        waitFor(() -> fragment.adapter.getItemCount() == 25);
        assertEquals("Bài học cuộc sống #25", row(fragment, 24).tvTitle.getText().toString());

        VideoAdapter.ViewHolder last = row(fragment, 24);
        last.btVideoFavourite.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Stored under the video id with the video source.
        Favourite stored = FavouriteManager.store.query("qtcs0001v25", Favourite.SOURCE_VIDEO).get(0);
        assertEquals("Bài học cuộc sống #25", stored.getVideo().getTitle());
        // A fresh holder is fetched because the click may have rebound the row.
        assertTrue(row(fragment, 24).btVideoFavourite.isSelected());

        row(fragment, 24).ivThumb.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ViewVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("qtcs0001v25", player.getStringExtra("video_id"));
        // The cover is the thumbnail URL that the test server gives for this video id.
        assertEquals("http://localhost:8089/vi/qtcs0001v25/hqdefault.jpg", player.getStringExtra("video_cover"));
    }

    @Test
    public void asksForNoNextPageWithoutAToken() throws Exception {
        FragmentVideo fragment = open("PLqtcs0002");
        assertEquals(6, fragment.adapter.getItemCount());
        row(fragment, 5);
        // Half a second of looper time and a real sleep give a next-page load time to land; the
        // count staying at 6 shows nothing was added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, fragment.adapter.getItemCount());
    }

    @Test
    public void rowsShowAndToggleTheirStoredFavouriteState() throws Exception {
        // Seeded through the factory before opening, so the second row must bind already selected.
        FavouriteManagerFactory.getManager(context).addFavourite("qtcs0002v02", "{}");
        FragmentVideo fragment = open("PLqtcs0002");
        assertFalse(row(fragment, 0).btVideoFavourite.isSelected());
        assertTrue(row(fragment, 1).btVideoFavourite.isSelected());

        row(fragment, 1).btVideoFavourite.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unselecting removes the stored entry right away, without leaving the screen.
        assertTrue(FavouriteManager.store.query("qtcs0002v02", Favourite.SOURCE_VIDEO).isEmpty());
        assertFalse(row(fragment, 1).btVideoFavourite.isSelected());
        // The first row keeps its state when the second is toggled.
        assertFalse(row(fragment, 0).btVideoFavourite.isSelected());
    }

    @Test
    public void aFailedPageShowsTheEmptyViewWhoseTryAgainReloads() throws Exception {
        // With the server down the first load fails and no items arrive.
        server.AppServer.stop();
        FragmentVideo fragment = open("PLqtcs0002");
        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.viewEmpty.getVisibility());

        server.AppServer.start();
        fragment.viewEmpty.findViewById(R.id.bt_try_again).performClick();
        waitFor(() -> fragment.adapter.getItemCount() == 6);
        // Once items exist, the empty view is hidden again.
        assertEquals(View.GONE, fragment.viewEmpty.getVisibility());
    }

    @Test
    public void withoutThePlaylistItToastsAndCloses() {
        Intent intent = new Intent(context, VideoPlaylistDetailsActivity.class);
        ActivityController<VideoPlaylistDetailsActivity> controller = Robolectric.buildActivity(VideoPlaylistDetailsActivity.class, intent).setup();
        assertEquals(context.getString(R.string.read_data_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void offlineRefreshPostsNoInternetEvent() throws Exception {
        FragmentVideo fragment = open("PLqtcs0002");
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        // Registered only around refresh, so the count reflects this one call; finally unregisters
        // even if refresh throws.
        EventBus.getDefault().register(this);
        try {
            fragment.refresh();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event, posted before refresh returned.
        assertEquals(1, noInternetEvents);
        assertFalse(fragment.swipeRefreshLayout.isRefreshing());
        assertTrue(((VideoPlaylistDetailsActivity) fragment.getActivity()).noInternetDialog.isShowing());
    }

    @Test
    public void aPageThatArrivesAfterBackIsDropped() throws Exception {
        CountDownLatch held = new CountDownLatch(1);
        // Blocks the serial executor so the screen's first page load stays queued until the screen
        // is gone.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        ActivityController<VideoPlaylistDetailsActivity> controller = Robolectric.buildActivity(VideoPlaylistDetailsActivity.class, intent("PLqtcs0002")).setup();
        // Back finishes the screen while its load is still held.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        FragmentVideo fragment = (FragmentVideo) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        controller.pause().stop().destroy();
        // The destroyed fragment must already be off the bus before its load can return.
        assertFalse(EventBus.getDefault().isRegistered(fragment));
        // Releases the executor, so the held-back page load now runs.
        held.countDown();
        // Drains the executor and the looper so the late result is delivered; the test passes only
        // if that delivery does not throw.
        finishLoads();
    }

    @Test
    public void oneConnectivityChangeOverTheMainScreenReloadsOnceAndOfflineShowsTheDialog() throws Exception {
        // Reset so MainActivity builds preferences for this test's application.
        AppPreferences.instance = null;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Left created but stopped, behind the playlist screen that opens next.
        main.pause().stop();
        FragmentVideo fragment = open("PLqtcs0002");

        // A connectivity broadcast with a network present reloads the playlist; after draining,
        // the count is still 6, so the reload did not add a second copy of the page.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        finishLoads();
        assertEquals(6, fragment.adapter.getItemCount());

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        // The same broadcast with no active network makes the playlist activity show its
        // no-internet dialog.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((VideoPlaylistDetailsActivity) fragment.getActivity()).noInternetDialog.isShowing());
        // The main activity was only stopped, so it is destroyed here.
        main.destroy();
    }
}
