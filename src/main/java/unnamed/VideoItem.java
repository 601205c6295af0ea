package unnamed;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** Takes the API's ISO 8601 duration (PT1H2M3S) and keeps it as rows show it (1:02:03, 2:03). */
    public void setDuration(String duration) {
        Matcher m = Pattern.compile("PT(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?").matcher(String.valueOf(duration));
        this.duration = !m.matches() ? duration : m.group(1) != null
                ? String.format(Locale.US, "%s:%02d:%02d", m.group(1), number(m.group(2)), number(m.group(3)))
                : String.format(Locale.US, "%d:%02d", number(m.group(2)), number(m.group(3)));
    }

    public static int number(String digits) {
        return digits == null ? 0 : Integer.parseInt(digits);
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

    public void setThumbnailUrl(String thumbnailUrl) {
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
