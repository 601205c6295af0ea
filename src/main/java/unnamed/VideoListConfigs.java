package unnamed;

/** The name AppPreferences parses the stored playlists into; the same as VideoListConfig. */
public class VideoListConfigs extends VideoListConfig {
}
