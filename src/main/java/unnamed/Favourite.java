package unnamed;

import com.google.gson.Gson;

/**
 * One row of the favourites store: a story or a video, kept as JSON.
 */
public class Favourite {
    public static final String SOURCE_STORY = "story";
    public static final String SOURCE_VIDEO = "video";

    public String favouriteId;
    public String source;
    public String data;
    public long createdAt;

    public StoryCharacter getStory() {
        return SOURCE_STORY.equals(source) ? new Gson().fromJson(data, StoryCharacter.class) : null;
    }

    public VideoItem getVideo() {
        return SOURCE_VIDEO.equals(source) ? new Gson().fromJson(data, VideoItem.class) : null;
    }
}
