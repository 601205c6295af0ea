package unnamed;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Loads images with Picasso. Its instance is built from the first context a request is drawn
 * into, since Picasso.get() needs Picasso's manifest provider.
 */
public class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();
    public static Picasso picasso;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static Picasso picasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context).build();
        }
        return picasso;
    }

    public ImageRequest load(String path) {
        return new ImageRequest(path);
    }

    /** Where a fetched image came from. */
    public enum Origin {
        DISK
    }
}
