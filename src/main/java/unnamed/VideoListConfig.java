package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The playlists of the app's config, stored as a JSON array (AppPreferences.getVideoListConfigs).
 */
public class VideoListConfig extends ArrayList<PlaylistItem> {
    public List<PlaylistItem> getPlaylists() {
        return this;
    }
}
