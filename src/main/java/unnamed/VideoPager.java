package unnamed;

/** The loaded pages of one YouTube playlist. */
public class VideoPager extends VideoItemList {
    public final String playlistId;

    public VideoPager(String playlistId) {
        this.playlistId = playlistId;
    }
}
