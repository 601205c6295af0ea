/*
 * Shows the favourite stories tab and lets the user select and remove entries. onSetupComplete
 * asks StoryFavouriteManager to load favourites through a callback object that wraps this
 * fragment. The result reaches displayFavourites through showFavourites, which builds a fresh
 * FavouriteStoryAdapter with this fragment as its selection listener. The FavouriteTab methods
 * forward the activity's selection commands to that adapter. The SelectionModeListener callbacks
 * post action codes 1 and 2 so the activity shows or hides its edit buttons.
 */
package com.fenlevo.quatangcuocsong.feauture.favourite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity;
import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.BaseFragment;
import unnamed.Favourite;
import unnamed.FavouriteEvent;
import unnamed.FavouriteTab;
import unnamed.Logger;
import unnamed.SelectionModeListener;
import unnamed.StoryCharacter;
import unnamed.StoryFavouriteManager;
import unnamed.StoryFavouritesCallback;

public class FavouriteStoryFragment extends BaseFragment implements FavouriteTab, SelectionModeListener {

    @BindView(R.id.view_empty)
    public ViewGroup viewEmpty;

    @BindView(R.id.rcv_character)
    public RecyclerView rcvCharacter;

    /**
     * Null until the first non-empty list is shown, hence the null checks in selectAll,
     * exitSelectionMode and isSelectionMode.
     */
    public FavouriteStoryAdapter adapter;

    // Entry point for the loader callback
    public static void showFavourites(FavouriteStoryFragment fragment, List favourites) {
        fragment.displayFavourites(favourites);
    }

    public static FavouriteStoryFragment newInstance() {
        Bundle args = new Bundle();
        FavouriteStoryFragment fragment = new FavouriteStoryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_story;
    }

    @Override
    public void onSetupComplete() {
        rcvCharacter.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvCharacter.setDrawingCacheEnabled(true);
        StoryFavouriteManager.getInstance(getContext()).loadFavourites(new StoryFavouritesCallback(this));
    }

    @Override
    public void deleteSelected() {
        Logger.logCaller();
        // exitSelectionMode runs immediately afterwards and clears the same list object passed in
        // here.
        StoryFavouriteManager.getInstance(getContext()).removeFavourites(adapter.getSelectedIds());
        // The list is shown anew from the store; leaving selection mode hides the edit buttons.
        exitSelectionMode();
    }

    @Override
    public void selectAll() {
        Logger.logCaller();
        if (adapter != null) {
            adapter.selectAll();
        }
    }

    @Override
    public void exitSelectionMode() {
        Logger.logCaller();
        if (adapter != null) {
            adapter.clearSelection();
        }
    }

    @Override
    public void onSelectionModeStarted() {
        Logger.logCaller();
        // 1: show the edit buttons
        FavouriteEvent.post(this, 1);
    }

    @Override
    public boolean isSelectionMode() {
        if (adapter != null) {
            return adapter.isSelectionMode();
        }
        return false;
    }

    @Override
    public void onSelectionModeEnded() {
        Logger.logCaller();
        // 2: hide the edit buttons
        FavouriteEvent.post(this, 2);
    }

    /**
     * Also posts action 2, so the edit buttons hide even though there is no adapter to end the
     * selection.
     */
    public final void showEmptyState() {
        viewEmpty.setVisibility(View.VISIBLE);
        rcvCharacter.setVisibility(View.GONE);
        onSelectionModeEnded();
    }

    public final void openStoryList() {
        Analytics.getInstance().logEvent("view_character_in_saved");
        Intent intent = new Intent(getContext(), StoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.bt_view_characters)
    public void onButtonViewCharactersClicked() {
        openStoryList();
    }

    /**
     * Example: of three favourites, if two carry a story, two rows are shown. An entry with no
     * story is skipped, and if every entry lacks one, the empty state is shown.
     */
    public final void displayFavourites(List<Favourite> favourites) {
        if (favourites.isEmpty()) {
            showEmptyState();
            return;
        }

        List<StoryCharacter> stories = new ArrayList<>();
        for (Favourite favourite : favourites) {
            StoryCharacter story = favourite.getStory();
            if (story == null) {
                continue;
            }
            stories.add(story);
        }
        if (stories.isEmpty()) {
            showEmptyState();
            return;
        }

        viewEmpty.setVisibility(View.GONE);
        rcvCharacter.setVisibility(View.VISIBLE);

        // A new adapter replaces any earlier one, so any selection is dropped when the list is
        // shown again.
        adapter = new FavouriteStoryAdapter(getContext(), stories, (story, position) -> {
            Analytics.getInstance().logEvent("favourite_story_open");
            StoryDetailActivity.startDetail(getContext(), story);
        }).setSelectionListener(this);

        rcvCharacter.setAdapter(adapter);
    }
}
