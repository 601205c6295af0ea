/*
 * Lists playlists as rows of a cover image and a name, and reports a tapped row's PlaylistItem to
 * an optional OnPlaylistClickListener. Each bind loads the cover with Picasso when the item has a
 * URL, and otherwise cancels any pending load and clears the image. The click listener is
 * reinstalled on every bind and reads the adapter's listener only when tapped, so
 * setItemClickListener works before or after rows are shown.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevo.quatangcuocsong.R;

import java.util.List;

import unnamed.ImageLoader;
import com.squareup.picasso.RequestCreator;
import unnamed.PlaylistItem;

public class VideoHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list is shown as empty: getItemCount returns 0 for it, so no row is bound.
     */
    public final List<PlaylistItem> items;

    @Nullable public OnPlaylistClickListener listener;

    public VideoHomeAdapter(List<PlaylistItem> items) {
        this.items = items;
    }

    @Override public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Every row comes from onCreateViewHolder, which only builds this adapter's ViewHolder, so the
     * cast holds.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(items.get(position));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_category, parent, false));
    }

    public VideoHomeAdapter setItemClickListener(OnPlaylistClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPlaylistClickListener {

        void onPlaylistClick(PlaylistItem playlist);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCover) public ImageView ivCover;
        @BindView(R.id.tvName) public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PlaylistItem playlist) {
            final String coverUrl = playlist.getThumbnailUrl();
            if (!TextUtils.isEmpty(coverUrl)) {
                RequestCreator request = ImageLoader.picasso(itemView.getContext()).load(coverUrl);
                // RGB_565 uses two bytes per pixel instead of four and drops transparency, halving
                // the cover's memory.
                request.config(Bitmap.Config.RGB_565);
                request.into(ivCover);
            } else {
                // A recycled row drops the cover of the playlist it showed before.
                ImageLoader.picasso(itemView.getContext()).cancelRequest(ivCover);
                ivCover.setImageDrawable(null);
            }

            tvName.setText(playlist.getName());

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPlaylistClick(playlist);
                }
            });
        }
    }
}
