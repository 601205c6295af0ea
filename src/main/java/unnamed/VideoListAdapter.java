/*
 * RecyclerView adapter holding a list of VideoItem; each row is a VideoItemView built in code,
 * full width and as tall as its content, and binding hands it the item at that position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlevo.quatangcuocsong.views.VideoItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of videos, one VideoItemView a row (favourite toggle, share, open the player).
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before setVideos is called.
     */
    public List<VideoItem> videos = new ArrayList<>();

    public void setVideos(List<VideoItem> videos) {
        // The caller's list is kept itself, not copied; later changes to it show only after
        // another notify, and a null list would make getItemCount throw.
        this.videos = videos;
        // A full refresh: every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoItemView view = new VideoItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VideoItemView) holder.itemView).setVideo(videos.get(position));
    }
}
