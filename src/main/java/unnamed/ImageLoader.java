package unnamed;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Loads images with Picasso. Its instance is built from the first context passed to
 * picasso(Context), since Picasso.get() needs Picasso's manifest provider.
 */
public class ImageLoader {
    public static Picasso picasso;

    public static Picasso picasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context).build();
        }
        return picasso;
    }
}
