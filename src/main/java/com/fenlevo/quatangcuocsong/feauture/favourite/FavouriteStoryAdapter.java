/*
 * Lists favourite stories in a RecyclerView and keeps a multi-select state over them. A long press
 * on any row flips selectionMode. While the mode is on, a tap toggles that row's id in selectedIds
 * and its checkbox; otherwise the tap goes to clickListener. selectAll and clearSelection change
 * the same state from outside and end in notifyDataSetChanged, so bound rows redraw their
 * checkboxes. selectionListener hears when the mode starts or ends.
 */
package com.fenlevo.quatangcuocsong.feauture.favourite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevo.quatangcuocsong.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectionModeListener;
import unnamed.StoryCharacter;

public class FavouriteStoryAdapter extends RecyclerView.Adapter<FavouriteStoryAdapter.CharacterViewHolder> {

    public final List<StoryCharacter> stories;
    public final Context context;
    public final FavouriteStoryAdapter.OnStoryClickListener clickListener;
    public SelectionModeListener selectionListener;
    public boolean selectionMode;
    /**
     * Holds story ids, not positions, so a selection survives rebinding. getSelectedIds returns
     * this live list itself.
     */
    public List<String> selectedIds = new ArrayList<>();

    public FavouriteStoryAdapter(Context context, List<StoryCharacter> stories,
            OnStoryClickListener clickListener) {
        this.stories = stories;
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Unlike toggleSelectionMode, this always ends the mode and notifies the listener, even when
     * the mode was already off.
     */
    public void clearSelection() {
        selectedIds.clear();
        selectionMode = false;
        if (selectionListener != null) {
            selectionListener.onSelectionModeEnded();
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Acts as a toggle. When the selected count equals the list size, everything is deselected;
     * otherwise the missing ids are added. Example: with 3 stories and 1 selected, the other 2 are
     * added, and a second call with 3 of 3 clears them all. This does not turn selectionMode on,
     * so checkboxes stay hidden unless the mode is already active.
     */
    public void selectAll() {
        if (selectedIds.size() == stories.size()) {
            selectedIds.clear();
            notifyDataSetChanged();
            return;
        }

        for (StoryCharacter story : stories) {
            if (selectedIds.contains(story.getId())) {
                continue;
            }
            selectedIds.add(story.getId());
        }
        notifyDataSetChanged();
    }

    @Override
    public FavouriteStoryAdapter.CharacterViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        // Because the parent is null, layout_ attributes on the item's root view are not applied.
        View view = View.inflate(context, R.layout.item_character, null);
        return new FavouriteStoryAdapter.CharacterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavouriteStoryAdapter.CharacterViewHolder holder, int position) {
        holder.bind(stories.get(position));
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, since the constructor stores whatever list it is given.
        return stories == null ? 0 : stories.size();
    }

    class CharacterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_character_title)
        public TextView tvCharacterTitle;

        @BindView(R.id.bt_checkbox)
        public ImageView btCheckBox;

        public CharacterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A long press toggles the mode for the whole list, not only for this row.
            itemView.setOnLongClickListener(view -> {
                toggleSelectionMode();
                return false;
            });
        }

        public void bind(StoryCharacter story) {
            tvCharacterTitle.setText(story.getTitle());
            // Visibility and checked state are recomputed from adapter state on every bind, so a
            // recycled holder never keeps a previous row's checkbox.
            btCheckBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            btCheckBox.setSelected(selectedIds.contains(story.getId()));
            // The listener is replaced on each bind so that it captures the story now shown in
            // this holder.
            itemView.setOnClickListener(view -> {
                if (selectionMode) {
                    // The checkbox state decides between add and remove, so the view and
                    // selectedIds must agree; bind keeps them in step. Only this row changes, and
                    // no notify is issued.
                    boolean selected = !btCheckBox.isSelected();
                    String storyId = story.getId();
                    if (selected) {
                        selectedIds.add(storyId);
                    } else {
                        selectedIds.remove(storyId);
                    }
                    btCheckBox.setSelected(selected);
                    return;
                }

                if (clickListener != null) {
                    // getAdapterPosition can be NO_POSITION (-1) if the row is being removed.
                    clickListener.onStoryClick(story, getAdapterPosition());
                }
            });
        }
    }

    /**
     * With a listener set, any toggle clears the selection, so a new selection always starts empty.
     */
    public final void toggleSelectionMode() {
        selectionMode = !selectionMode;
        if (selectionListener == null) {
            return;
        }

        if (selectionMode) {
            selectionListener.onSelectionModeStarted();
        } else {
            selectionListener.onSelectionModeEnded();
        }
        selectedIds.clear();


        notifyDataSetChanged();
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public FavouriteStoryAdapter setSelectionListener(SelectionModeListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    public interface OnStoryClickListener {
        void onStoryClick(StoryCharacter character, int position);
    }
}
