package unnamed;

import java.io.Serializable;

/**
 * One playlist of the app's config (home list and playlist screen): a name, a cover and the
 * YouTube playlist ids it plays, the first of which the playlist screen pages.
 */
public class PlaylistItem implements Serializable {
    public String id;
    public String name;
    public String thumbnailUrl;
    public String[] videoIds;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String[] getVideoIds() {
        return videoIds;
    }

    /** The same ids as getVideoIds: they name the YouTube playlists to page. */
    public String[] getPlaylistId() {
        return videoIds;
    }
}
