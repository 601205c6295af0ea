package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

/**
 * One image load: the settings are kept until into(), which hands them to Picasso.
 */
public class ImageRequest {
    public final String path;
    public final Uri uri;
    public int placeholderResId;
    public int errorResId;
    public Bitmap.Config config;

    public ImageRequest(String path) {
        this.path = path;
        this.uri = path == null ? null : Uri.parse(path);
    }

    public void placeholder(int resId) {
        placeholderResId = resId;
    }

    public void setPlaceholder(int resId) {
        placeholder(resId);
    }

    public void error(int resId) {
        errorResId = resId;
    }

    public void setError(int resId) {
        error(resId);
    }

    public void config(Bitmap.Config config) {
        this.config = config;
    }

    public void setConfig(Bitmap.Config config) {
        config(config);
    }

    public void into(ImageView view) {
        creator(ImageLoader.picasso(view.getContext())).into(view);
    }

    /** The Picasso instance must exist already: an earlier request drew into a view. */
    public void into(Target target) {
        creator(ImageLoader.picasso).into(target);
    }

    public RequestCreator creator(Picasso picasso) {
        RequestCreator creator = picasso.load(path);
        if (placeholderResId != 0) {
            creator.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            creator.error(errorResId);
        }
        if (config != null) {
            creator.config(config);
        }
        return creator;
    }
}
