package unnamed;

import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;

/**
 * The videos of a playlist loaded so far, with the token of the next page (null or empty when
 * none remains).
 */
public class VideoItemList extends ArrayList<Video> {
    public String nextPageToken;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    /** Empties the list and forgets the token, so the next load starts at the first page. */
    @Override
    public void clear() {
        super.clear();
        nextPageToken = null;
    }
}
