/*
 * Shows a paged list of YouTube videos from the first given playlist id, with pull-to-refresh, an
 * empty view with retry, favourites, sharing and playback. loadPlaylist clears the VideoPager,
 * installs a fresh adapter and starts a PlaylistTask. Results return through handleResult and
 * addVideos, which store the next-page token and append items. The adapter's load-more callback
 * starts a NextPageTask with that token. The YouTube client is passed through a setter rather than
 * the arguments bundle, and setRetainInstance keeps the instance, and with it the client, across
 * configuration changes.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import am.appwise.components.ni.NoInternetUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fenlevo.quatangcuocsong.EmptyView;
import com.fenlevo.quatangcuocsong.R;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Video;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.Analytics;
import unnamed.BaseFragment;
import unnamed.FavouriteManager;
import unnamed.FavouriteManagerFactory;
import unnamed.FavouritesListener;
import unnamed.NetworkStateEvent;
import unnamed.NextPageTask;
import unnamed.NoInternetEvent;
import unnamed.PlaylistAdapter;
import unnamed.PlaylistTask;
import unnamed.QuoteUtils;
import unnamed.VideoActionListener;
import unnamed.VideoItem;
import unnamed.VideoPager;

public class FragmentVideo extends BaseFragment {

    public YouTube youTube;
    public VideoAdapter adapter;

    /**
     * Created in onActivityCreated; loadPlaylist, the load-more callback and addVideos all work on
     * this one instance.
     */
    public VideoPager playlist;

    public List<String> favouriteVideoIds;

    @BindView(R.id.rvVideo)
    public RecyclerView rvVideos;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.viewEmpty)
    public EmptyView viewEmpty;

    /**
     * Read from the arguments in onCreate; only the first entry is ever loaded.
     */
    public String[] playlistIds;

    public FragmentVideo() {
    }

    public static FragmentVideo newInstance(YouTube youTube, String[] playlistIds) {
        FragmentVideo fragment = new FragmentVideo();
        Bundle bundle = new Bundle();
        bundle.putStringArray("YOUTUBE_PLAYLIST_IDS", playlistIds);
        fragment.setArguments(bundle);
        fragment.setYouTube(youTube);
        return fragment;
    }

    public final void setYouTube(YouTube youTube) {
        this.youTube = youTube;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_video_playlist;
    }

    @Override
    public void onSetupComplete() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvVideos.setHasFixedSize(true);
        rvVideos.setLayoutManager(llm);
        // Retry from the empty view takes the same path as a swipe.
        viewEmpty.setOnTryAgainListener(this::refresh);
    }

    public final void refresh() {
        try {
            // The spinner is shown first and turned off here only when offline; when online it
            // stays on until handleResult.
            swipeRefreshLayout.setRefreshing(true);
            if (NoInternetUtils.isConnectedToInternet(getActivity())) {
                loadPlaylist(playlist);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                EventBus.getDefault().post(new NoInternetEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each run replaces the pager and loads the first page again.
        playlist = new VideoPager(playlistIds[0]);

        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        swipeRefreshLayout.setRefreshing(true);
        loadPlaylist(playlist);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      //Register event bus
      if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
      setRetainInstance(true);
        // The arguments hold the ids set by newInstance; without arguments, playlistIds stays
        // null.
        if (getArguments() != null) playlistIds = getArguments().getStringArray("YOUTUBE_PLAYLIST_IDS");
        // Added once here: the retained fragment's onActivityCreated runs again on each change.
        FavouriteManager favouriteManager = FavouriteManagerFactory.getManager(getContext());
        favouriteManager.addListener(new FavouritesListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onNetworkStateChangeEvent(final NetworkStateEvent event) {
        // Only a regained connection triggers a reload; a lost one leaves the list as it is.
        if (event.isConnected()) {
            swipeRefreshLayout.setRefreshing(true);
            loadPlaylist(playlist);
        }
    }

    public final void loadPlaylist(VideoPager playlist) {
        // A load starts over: the list and its next-page token are cleared.
        playlist.clear();
        // The new adapter is built on the emptied pager before the task starts, so the results are
        // appended to it.
        setupAdapter(playlist);
        // The task is given the playlist id and its (cleared) next-page token.
        new PlaylistTask(this, youTube, playlist).execute(playlist.playlistId, playlist.getNextPageToken());
    }

    public final void shareVideo(VideoItem video) {
        try {
            Analytics.getInstance().logEvent("share_video");
            QuoteUtils.shareVideo(getContext(), video.getId(), video.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupAdapter(final VideoPager playlist) {
        adapter = new PlaylistAdapter(this, playlist);
        // The callback's page and token are ignored; the request uses the token that addVideos
        // last stored on the pager.
        adapter.setLoadMoreListener((page, token) -> {
            NextPageTask nextPageTask = new NextPageTask(FragmentVideo.this, youTube, playlist);
            nextPageTask.execute(playlist.playlistId, playlist.getNextPageToken());
        });

        adapter.setActionListener(new VideoActionListener(this));
        rvVideos.setAdapter(adapter);
    }

    /**
     * The event name carries the new state, e.g. favourite_video_true, before the id is added or
     * removed through the manager.
     */
    public final void updateFavourite(VideoItem video, boolean isFavourite) {
        Analytics.getInstance().logEvent("favourite_video_" + isFavourite);
        FavouriteManager favouriteManager = FavouriteManagerFactory.getManager(getContext());
        if (isFavourite) {
            // The second argument is the video's data, which the favourites list shows.
            favouriteManager.addFavourite(video.getId(), video.getFavouriteData());
        } else {
            favouriteManager.removeFavourite(video.getId());
        }
    }

    public final void openVideo(VideoItem video) {
        try {
            // When offline, the bus gets a NoInternetEvent and no player is opened.
            if (!NoInternetUtils.isConnectedToInternet(getContext())) {
              EventBus.getDefault().post(new NoInternetEvent());
              return;
            }
            Analytics.getInstance().logEvent("open_video");

            String cover;
            try {
                cover = video.getCoverUrl();
            } catch (Exception e) {
                // A cover that cannot be read becomes an empty string, so playback still opens.
                cover = "";
            }
            openYoutubePlayer(getActivity(), video.getId(), cover);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Tries three ways to play, in order: the in-app ViewVideoActivity with an embed URL, then the
     * vnd.youtube scheme, then the web watch URL. Each later attempt runs only if the one before
     * it threw.
     */
    public static void openYoutubePlayer(Context context, String videoKey, String coverUrl) {
        // For video key abc, this gives .../embed/abc?autoplay=1&rel=0&loop=0; the bare key is
        // also passed as video_id.
        String url = "https://www.youtube.com/embed/" + videoKey + "?autoplay=1&rel=0&loop=0";
        Intent playerIntent = new Intent(context, ViewVideoActivity.class);
        playerIntent.putExtra("video_url", url);
        playerIntent.putExtra("video_id", videoKey);
        playerIntent.putExtra("video_cover", coverUrl);

        //try to open in the in-app player
        try {
            context.startActivity(playerIntent);
        } catch (Exception e) {
            Intent intent;
            //try to open built-in youtube player
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoKey));
                intent.putExtra("force_fullscreen", true);
                context.startActivity(intent);
            } catch (Exception e1) {
                //try to open in youtube url
                try {
                    //open with intent call
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.youtube.com/watch?v=" + videoKey));
                    intent.putExtra("force_fullscreen", true);
                    context.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // The app-scheme failure is recorded whether or not the web fallback worked; a web
                // fallback failure is only printed.
                FirebaseCrashlytics.getInstance().recordException(e1);
            }
        }
    }

    public final void handleResult(VideoPager playlist, Pair<String, List<Video>> playlistPair) {
        swipeRefreshLayout.setRefreshing(false);
        // A null or empty result shows the empty view and leaves the list and token unchanged; the
        // spinner is turned off in every case.
        if (playlistPair == null || playlistPair.second == null || playlistPair.second.isEmpty()) {
            viewEmpty.show();
            return;
        }
        addVideos(playlistPair);
    }

    public final void addVideos(Pair<String, List<Video>> playlistPair) {
        viewEmpty.hide();
        // from is the count before appending: 20 loaded plus 10 new notifies positions 20 to 29.
        // The token is stored first, so the next load-more request asks for the page after this
        // one.
        int from = playlist.size();
        playlist.setNextPageToken(playlistPair.first);
        playlist.addAll(playlistPair.second);
        adapter.notifyItemRangeInserted(from, playlistPair.second.size());
    }
}
