package unnamed;

import android.util.Pair;

import com.fenlevo.quatangcuocsong.feauture.video.FragmentVideo;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Video;

import java.util.List;

/** Loads the next page of a playlist and appends it; a failed page, or one that arrives after the screen has
 * closed, adds nothing. */
public class NextPageTask extends PlaylistTask {
    public NextPageTask(FragmentVideo fragment, YouTube youTube, VideoPager pager) {
        super(fragment, youTube, pager);
    }

    @Override
    protected void onPostExecute(Pair<String, List<Video>> result) {
        if (result != null && fragment.getView() != null) {
            fragment.addVideos(result);
        }
    }
}
