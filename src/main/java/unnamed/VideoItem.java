package unnamed;

import com.google.gson.Gson;

import java.math.BigInteger;

/**
 * What a video row shows, made from a YouTube Video (VideoAdapter.toItem); stored as JSON in the
 * favourites store (getFavouriteData).
 */
public class VideoItem {
    public String id;
    public String title;
    public String description;
    public String duration;
    public BigInteger viewCount;
    public String thumbnailUrl;
    public boolean favourite;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public BigInteger getViewCount() {
        return viewCount;
    }

    public void setViewCount(BigInteger viewCount) {
        this.viewCount = viewCount;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /** The player's cover: the thumbnail. */
    public String getCoverUrl() {
        return thumbnailUrl;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /** The video as the favourites store keeps it: its JSON, marked favourite. */
    public String getFavouriteData() {
        favourite = true;
        return new Gson().toJson(this);
    }
}
