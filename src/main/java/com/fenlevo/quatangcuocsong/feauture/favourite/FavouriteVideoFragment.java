/*
 * Shows the favourite videos tab using the story tab's layout, with its button relabelled to view
 * videos. onSetupComplete asks the manager from FavouriteManagerFactory for favourite ids and then
 * for the favourites themselves. Each request goes through a callback object that wraps this
 * fragment and reaches it through the static entry points. displayVideos keeps the entries that
 * carry a video and hands them to the existing adapter, or shows the empty state. Selection here
 * only posts action codes to the activity, and isSelectionMode is fixed at false.
 */
package com.fenlevo.quatangcuocsong.feauture.favourite;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.Favourite;
import unnamed.FavouriteEvent;
import unnamed.FavouriteManagerFactory;
import unnamed.FavouriteTab;
import unnamed.FavouriteVideoListAdapter;
import unnamed.Logger;
import unnamed.SelectionModeListener;
import unnamed.VideoFavouritesCallback;
import unnamed.VideoIdsCallback;
import unnamed.VideoItem;
import unnamed.VideoListAdapter;
import unnamed.ShowHomeEvent;

public class FavouriteVideoFragment extends BaseFragment implements FavouriteTab, SelectionModeListener {

    @BindView(R.id.view_empty)
    public ViewGroup viewEmpty;

    @BindView(R.id.bt_view_characters)
    public Button btView;

    @BindView(R.id.rcv_character)
    public RecyclerView rvVideos;

    public VideoListAdapter adapter;
    /**
     * Null until setSelectedIds assigns it.
     */
    public List<String> selectedIds;

    // Entry points for the loader callbacks
    public static List getSelectedIds(FavouriteVideoFragment fragment) {
        return fragment.selectedIds;
    }

    /**
     * Returns the list it stores, so a caller can assign and use it in one expression.
     */
    public static List setSelectedIds(FavouriteVideoFragment fragment, List selectedIds) {
        fragment.selectedIds = selectedIds;
        return selectedIds;
    }

    public static void showVideos(FavouriteVideoFragment fragment, List favourites) {
        fragment.displayVideos(favourites);
    }

    public static FavouriteVideoFragment newInstance() {
        Bundle args = new Bundle();
        FavouriteVideoFragment fragment = new FavouriteVideoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onSetupComplete() {
        FavouriteManagerFactory.getManager(getContext()).loadFavouriteIds(new VideoIdsCallback(this));
        btView.setText(R.string.view_videos);
        rvVideos.setLayoutManager(new LinearLayoutManager(getContext()));
        rvVideos.setDrawingCacheEnabled(true);
        // The adapter is created before the loadFavourites call below, because displayVideos calls
        // adapter.setVideos.
        adapter = new FavouriteVideoListAdapter(this);
        rvVideos.setAdapter(adapter);
        FavouriteManagerFactory.getManager(getContext()).loadFavourites(new VideoFavouritesCallback(this));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_story;
    }

    @Override
    public void deleteSelected() {
    }

    @Override
    public void selectAll() {
    }

    /**
     * There is no adapter selection to clear, so this only posts action 2 to hide the edit
     * buttons.
     */
    @Override
    public void exitSelectionMode() {
        onSelectionModeEnded();
    }

    @Override
    public void onSelectionModeStarted() {
        Logger.logCaller();
        // 1: show the edit buttons
        FavouriteEvent.post(this, 1);
    }

    @Override
    public void onSelectionModeEnded() {
        Logger.logCaller();
        // 2: hide the edit buttons
        FavouriteEvent.post(this, 2);
    }

    @Override
    public boolean isSelectionMode() {
        // Always false, so on this tab the activity's back key never stops at a selection mode.
        return false;
    }

    public final void showEmptyState() {
        viewEmpty.setVisibility(View.VISIBLE);
        rvVideos.setVisibility(View.GONE);
        onSelectionModeEnded();
    }

    @OnClick(R.id.bt_view_characters)
    public void viewVideos() {
        openVideoList();
    }

    /** The videos are on the home tab: MainActivity shows it on ShowHomeEvent, and this screen closes. */
    public final void openVideoList() {
        EventBus.getDefault().post(new ShowHomeEvent());
        getActivity().finish();
    }

    /**
     * Filters on getVideo the same way the story tab filters on getStory. Entries without a video
     * are skipped.
     */
    public final void displayVideos(List<Favourite> favourites) {
        if (favourites.isEmpty()) {
            showEmptyState();
            return;
        }

        List<VideoItem> videos = new ArrayList<>();
        for (Favourite favourite : favourites) {
            VideoItem video = favourite.getVideo();
            if (video == null) {
                continue;
            }
            videos.add(video);
        }
        if (videos.isEmpty()) {
            showEmptyState();
            return;
        }

        viewEmpty.setVisibility(View.GONE);
        rvVideos.setVisibility(View.VISIBLE);
        // The adapter is reused, and only its contents change.
        adapter.setVideos(videos);
    }

}
