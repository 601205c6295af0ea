/*
 * Shows a page of YouTube videos in a RecyclerView, one row per Video in a VideoItemList. Each
 * bind converts the Video to a VideoItem through toItem, fills the row's texts, asks isFavourite
 * for the favourite button's state and loads the high thumbnail with Picasso. Clicks on the
 * thumbnail, favourite and share buttons pass the holder's last bound VideoItem to the optional
 * OnVideoActionListener. Paging is driven from binding: when the last row is bound and the list
 * carries a next page token, the optional OnLoadMoreListener gets that position and token.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoContentDetails;
import com.google.api.services.youtube.model.VideoSnippet;
import com.google.api.services.youtube.model.VideoStatistics;

import unnamed.ImageLoader;
import com.squareup.picasso.RequestCreator;
import unnamed.VideoItem;
import unnamed.VideoItemList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder>{

    /**
     * Read at click time, so it can be set or changed after rows are bound; while null, a
     * favourite click only flips the button.
     */
    @Nullable public OnVideoActionListener actionListener;
    /**
     * Kept as given, not copied: the size, the rows and the next page token are all read from this
     * one object at bind time.
     */
    @NonNull public final VideoItemList videos;
    @Nullable public OnLoadMoreListener loadMoreListener;

    public VideoAdapter(@NonNull VideoItemList videos) {
        this.videos = videos;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video, parent, false));
    }

    public VideoAdapter setActionListener(@Nullable OnVideoActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public VideoAdapter setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        return this;
    }

    /**
     * Maps the API model to the row's VideoItem; the video has to carry its snippet,
     * contentDetails and statistics parts and a high thumbnail, since each is dereferenced without
     * a check. The duration and view count are stored as the API returns them, unformatted.
     */
    public final VideoItem toItem(Video video) {
        VideoSnippet snippet = video.getSnippet();
        VideoContentDetails details = video.getContentDetails();
        VideoStatistics statistics = video.getStatistics();

        String videoThumbUrl = snippet.getThumbnails().getHigh().getUrl();

        VideoItem item = new VideoItem();
        item.setTitle(snippet.getTitle());
        item.setDuration(details.getDuration());
        item.setId(video.getId());
        item.setThumbnailUrl(videoThumbUrl);
        item.setViewCount(statistics.getViewCount());
        item.setDescription(snippet.getDescription());

        return item;
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        if (videos != null && !videos.isEmpty()) {
            holder.bind(videos.get(position));
        }
    }

    public boolean isFavourite(String videoId) {
        // Not supported by the base adapter.
        throw null;
    }

    @Override public int getItemCount() {
        return videos.size();
    }

    @Override public int getItemViewType(int position) {
        return 2;
    }

    public class ViewHolder extends
            RecyclerView.ViewHolder {

        @BindView(R.id.ivThumb) public ImageView ivThumb;
        @BindView(R.id.tvDuration) public TextView tvDuration;
        @BindView(R.id.tvTitle) public TextView tvTitle;
        @BindView(R.id.tvDesc) public TextView tvDesc;
        @BindView(R.id.tvViewCount) public TextView tvViewCount;
        @BindView(R.id.btVideoFavourite) public View btVideoFavourite;

        /**
         * Item from the last bind; the click handlers report this one, so a recycled row reports
         * the video it shows now.
         */
        public VideoItem item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Video video) {
            item = toItem(video);
            tvTitle.setText(item.getTitle());

            btVideoFavourite.setSelected(isFavourite(item.getId()));

            // The selected state is what lets a TextView with marquee ellipsizing scroll its text.
            tvTitle.setSelected(true);
            tvDesc.setText(item.getDescription());

            // Any exception from building or starting the Picasso request, such as the one Picasso
            // throws for an empty URL, is only printed, so the duration and view count below are
            // still filled. One placeholder stands in both while loading and on error.
            try {
                RequestCreator request = ImageLoader.picasso(itemView.getContext()).load(item.getThumbnailUrl());
                request.placeholder(R.drawable.ic_image_placehoder);
                request.error(R.drawable.ic_image_placehoder);
                request.into(ivThumb);
            } catch (Exception e) {
                e.printStackTrace();
            }

            tvDuration.setText(item.getDuration());
            tvViewCount.setText(String.format(itemView.getContext()
                    .getString(R.string.view_count_without_prefix_fmt), item.getViewCount()));

            // Request the next page once the last item is shown.
            if (loadMoreListener != null) {
                String nextPage = videos.getNextPageToken();
                // Example: with 20 videos and a non-empty token, binding position 19 posts
                // onLoadMore(19, token); positions 0 to 18, or a list without a token, post
                // nothing.
                final int position = getAdapterPosition();
                if (!TextUtils.isEmpty(nextPage)) {
                    if (position == videos.size() - 1) {
                        // Posted rather than called, so the listener runs after the current bind
                        // and layout pass, when changing the adapter is allowed.
                        itemView.post(() -> loadMoreListener.onLoadMore(position, nextPage));
                    }
                }
            }
        }

        @OnClick(R.id.btVideoFavourite) public void favourite() {
            // The button's selected state is the only record kept here: it is flipped first, and
            // the new value, true meaning favourite, is passed on with the item.
            boolean selected = !btVideoFavourite.isSelected();

            btVideoFavourite.setSelected(selected);

            if (actionListener != null) {
                actionListener.onFavouriteToggled(item, selected);
            }
        }

        @OnClick(R.id.ivThumb) public void openVideo() {
            if (actionListener != null) {
                actionListener.onOpenVideo(item);
            }
        }

        @OnClick(R.id.btVideoShare) public void share() {
            if (actionListener != null) {
                actionListener.onShare(item);
            }
        }
    }

    /**
     * Called on each bind of the last row while a next page token exists, so the same token can
     * arrive again when that row is rebound.
     */
    public interface OnLoadMoreListener {

        void onLoadMore(int position, String nextToken);
    }

    /**
     * Callbacks for the row's three click targets, each given the row's current VideoItem.
     */
    public interface OnVideoActionListener {

        void onOpenVideo(VideoItem item);

        void onFavouriteToggled(VideoItem item, boolean isFavourite);

        void onShare(VideoItem item);
    }
}
