package tmpvideo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fenlevo.quatangcuocsong.feauture.video.VideoPlaylistDetailsActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.PlaylistItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpVideoShotTest {
    @Test
    public void shot() throws Exception {
        server.AppServer.start();
        PlaylistItem p = new PlaylistItem();
        p.name = "Bài học cuộc sống"; p.videoIds = new String[]{"PLqtcs0001"};
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoPlaylistDetailsActivity.class).putExtra("video_playlist_data", p);
        VideoPlaylistDetailsActivity a = Robolectric.buildActivity(VideoPlaylistDetailsActivity.class, i).setup().get();
        for (int k = 0; k < 100; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20); }
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/video-shot.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
