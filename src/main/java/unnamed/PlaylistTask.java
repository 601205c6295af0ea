package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;

import com.fenlevo.quatangcuocsong.feauture.video.FragmentVideo;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one page of a playlist (params: playlist id, page token): the page's items, then their
 * videos with snippet, contentDetails and statistics. Hands (next token, videos) to the fragment,
 * or null when the load fails.
 */
public class PlaylistTask extends AsyncTask<String, Void, Pair<String, List<Video>>> {
    /** Videos asked for per page. */
    public static final long PAGE_SIZE = 20;

    public final FragmentVideo fragment;
    public final YouTube youTube;
    public final VideoPager pager;

    public PlaylistTask(FragmentVideo fragment, YouTube youTube, VideoPager pager) {
        this.fragment = fragment;
        this.youTube = youTube;
        this.pager = pager;
    }

    @Override
    protected Pair<String, List<Video>> doInBackground(String... params) {
        try {
            PlaylistItemListResponse page = youTube.playlistItems().list("contentDetails")
                    .setPlaylistId(params[0]).setPageToken(params[1]).setMaxResults(PAGE_SIZE).execute();
            List<String> ids = new ArrayList<>();
            for (com.google.api.services.youtube.model.PlaylistItem item : page.getItems()) {
                ids.add(item.getContentDetails().getVideoId());
            }
            List<Video> videos = youTube.videos().list("snippet,contentDetails,statistics")
                    .setId(TextUtils.join(",", ids)).execute().getItems();
            return new Pair<>(page.getNextPageToken(), videos);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Pair<String, List<Video>> result) {
        if (fragment.getView() == null) return; // the screen has closed: its views are gone
        fragment.handleResult(pager, result);
    }
}
