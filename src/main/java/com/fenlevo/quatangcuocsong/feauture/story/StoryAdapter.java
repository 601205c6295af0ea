/*
 * Backs the story RecyclerView with a mixed list of StoryCharacter rows and, when a native ad is
 * given, one ad placeholder inserted at index 1. setup copies the stories, adds the ad entry and
 * attaches a ScrollLoadListener. View type 2 marks the ad entry and 1 marks every other item.
 * Story rows fade their icon when the character's id is in seenIds, and clicks and page ends go
 * out through the two listener interfaces. The static accessors expose scroll position, loading
 * state and listeners to the scroll listener.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.ads.AdBannerStyle1;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import com.squareup.picasso.RequestCreator;
import unnamed.Logger;
import unnamed.ScrollLoadListener;
import unnamed.StoryCharacter;

public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null when setup received no stories; the adapter then reports zero items and attaches no
     * scroll listener.
     */
    public List<Object> items;
    /**
     * The same ad is bound into every ad row; null when none was supplied.
     */
    public UnifiedNativeAd nativeAd;
    public ItemClickListener itemClickListener;
    public PageEndListener pageEndListener;
    /**
     * Ids of characters already viewed; while it is null every row binds as unseen.
     */
    public List<String> seenIds;

    /**
     * This field and the next two are written and read by ScrollLoadListener through the static
     * accessors; appendItems clears loading through finishLoading.
     */
    public int lastVisible;
    public int firstVisible;
    public boolean loading;

    /**
     * Read only through getAdInterval. The adapter itself places at most one ad.
     */
    public int adInterval = 5;

    public interface ItemClickListener {
        void onItemClick(StoryCharacter data, int position);
    }

    public interface PageEndListener {
        void onPageEnd(int lastPage);
    }

    /**
     * Builds a list with no ad row.
     */
    public StoryAdapter(Context context, List<StoryCharacter> data, RecyclerView rvList) {
        setup(context, data, rvList, null);
    }

    public StoryAdapter(Context context, List<StoryCharacter> data, RecyclerView rvList, UnifiedNativeAd nativeAd) {
        setup(context, data, rvList, nativeAd);
    }

    /**
     * Null or empty data returns before items is set and before the scroll listener is added, so
     * such an adapter never reports a page end.
     */
    public final void setup(Context context, List<StoryCharacter> data, RecyclerView rvList, UnifiedNativeAd nativeAd) {
        if (data == null || data.isEmpty()) {
            Logger.logDebug("Story null");
            return;
        }

        // A copy, so inserting the ad entry does not change the caller's list.
        this.items = new ArrayList<>(data);

        if (nativeAd != null) {
            // Index 1 places the ad after the first story; with a single story, add(1) on a
            // one-element list appends it at the end. The banner object only marks the position,
            // and the row view comes from onCreateViewHolder.
            this.items.add(1, new AdBannerStyle1(context).withMediaView());
            this.nativeAd = nativeAd;
        }

        // The cast fails unless the list was given a LinearLayoutManager before this adapter was
        // built.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();

        rvList.addOnScrollListener(new ScrollLoadListener(this, layoutManager));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = items.get(position);
        if (obj instanceof AdBannerStyle1) {
            return 2;
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the branch. Because getItemViewType maps AdBannerStyle1 to 2,
        // a story object always reaches a StoryViewHolder.
        Object obj = items.get(position);
        if (holder instanceof StoryViewHolder) {
            StoryViewHolder viewHolder = (StoryViewHolder) holder;
            viewHolder.bind((StoryCharacter) obj);
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            adViewHolder.bindAd(nativeAd);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Type 2 inflates the ad row layout; any other type inflates a story row.
        if (viewType == 2) {
            View view = inflater.inflate(2131558478, parent, false);
            return new AdViewHolder(view);
        }

        View view = inflater.inflate(2131558477, parent, false);
        return new StoryViewHolder(view);
    }

    /**
     * Takes plain Objects, so a page may mix stories and ad entries. items must be non-null, which
     * holds only when setup got at least one story. Every row is rebound before loading is
     * cleared.
     */
    public void appendItems(List<Object> data) {
        items.addAll(data);
        notifyDataSetChanged();
        finishLoading();
    }

    public void finishLoading() {
        loading = false;
    }

    public StoryAdapter setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public StoryAdapter setPageEndListener(PageEndListener listener) {
        this.pageEndListener = listener;
        return this;
    }

    /**
     * A full refresh, so every visible row recomputes its icon alpha.
     */
    public void setSeenIds(List<String> ids){
        this.seenIds = ids;
        notifyDataSetChanged();
    }

    /**
     * A linear search of the list; a null list means nothing counts as seen.
     */
    public final boolean isSeen(String characterId) {
        if (seenIds == null) {
            return false;
        }

        return seenIds.contains(characterId);
    }

    // Accessors used by the scroll listener.
    public static int getFirstVisible(StoryAdapter adapter) {
        return adapter.firstVisible;
    }

    public static int getLastVisible(StoryAdapter adapter) {
        return adapter.lastVisible;
    }

    public static boolean isLoading(StoryAdapter adapter) {
        return adapter.loading;
    }

    public static int getAdInterval(StoryAdapter adapter) {
        return adapter.adInterval;
    }

    public static PageEndListener getPageEndListener(StoryAdapter adapter) {
        return adapter.pageEndListener;
    }

    public static ItemClickListener getItemClickListener(StoryAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static int setFirstVisible(StoryAdapter adapter, int firstVisible) {
        adapter.firstVisible = firstVisible;
        return firstVisible;
    }

    public static int setLastVisible(StoryAdapter adapter, int lastVisible) {
        adapter.lastVisible = lastVisible;
        return lastVisible;
    }

    public static boolean setLoading(StoryAdapter adapter, boolean loading) {
        adapter.loading = loading;
        return loading;
    }

    public static boolean isSeen(StoryAdapter adapter, String characterId) {
        return adapter.isSeen(characterId);
    }

    class StoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivStoryIcon)
        public ImageView ivStoryIcon;
        @BindView(R.id.tvCharacterTitle)
        public TextView tvCharacterTitle;

        public StoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(StoryCharacter data) {

            // Seen state is recomputed on every bind from seenIds, overwriting whatever the
            // object held.
            data.setSeen(isSeen(data.getId()));

            // The base media URL from resources is passed to the character, which builds the icon
            // address from it.
            String url = data.getIconUrl(itemView.getContext().getString(R.string.media_base_url));
            if (!TextUtils.isEmpty(url)) {
                RequestCreator request = ImageLoader.picasso(itemView.getContext()).load(url);
                // RGB_565 uses two bytes per pixel instead of the four of ARGB_8888 and has no
                // alpha channel; the same drawable serves as placeholder and error image.
                request.config(Bitmap.Config.RGB_565);
                request.placeholder(2131230914);
                request.error(2131230914);
                request.into(ivStoryIcon);
            } else {
                // A recycled row drops the icon of the story it showed before.
                ImageLoader.picasso(itemView.getContext()).cancelRequest(ivStoryIcon);
                ivStoryIcon.setImageResource(2131230914);
            }
            // Seen characters are drawn at 40% opacity and the rest at full opacity.
            ivStoryIcon.setAlpha(data.isSeen() ? 0.4f : 1);
            tvCharacterTitle.setText(data.getTitle());
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The position is read at click time and counts the ad row. With the ad at
                    // index 1, the second story reports position 2.
                    itemClickListener.onItemClick(data, getAdapterPosition());
                }
            });
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewAdBanner1)
        public AdBannerStyle1 viewAdBanner1;
        @BindView(R.id.adContainer)
        public ViewGroup adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The media view is set up once per holder rather than on every bind.
            viewAdBanner1.withMediaView();
            viewAdBanner1.showMediaView();
        }

        public void bindAd(UnifiedNativeAd nativeAd) {
            // With no ad the whole container is collapsed, so the placeholder row takes no space.
            if (nativeAd == null) {
                adContainer.setVisibility(View.GONE);
                return;
            }

            adContainer.setVisibility(View.VISIBLE);
            viewAdBanner1.onAdLoaded(nativeAd);
        }
    }
}
