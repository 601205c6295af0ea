package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.fenlevo.quatangcuocsong.feauture.video.ViewVideoActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Receives the player's cover for the reminder notification; a failed load gives a plain square.
 */
public class BitmapLoadCallback implements Target {
    public final ViewVideoActivity activity;

    public BitmapLoadCallback(ViewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        ViewVideoActivity.onThumbLoaded(activity, bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        ViewVideoActivity.onThumbLoaded(activity, ViewVideoActivity.createSolidBitmap(100, 100, Color.BLACK));
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
