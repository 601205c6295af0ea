package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ContentUriFetcher extends ImageRequestHandler {
    public final Context context;

    public ContentUriFetcher(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandle(ImageRequest request) {
        // Only "content" URIs match. The comparison is case-sensitive, and a null scheme never
        // matches.
        return "content".equals(request.uri.getScheme());
    }

    public InputStream openInputStream(ImageRequest request) throws FileNotFoundException {
        return this.context.getContentResolver().openInputStream(request.uri);
    }

    @Override
    public ImageRequestHandler.Result fetch(ImageRequest request, int i) throws FileNotFoundException {
        DataSource source = Sources.fromStream(openInputStream(request));
        return new ImageRequestHandler.Result(source, ImageLoader.Origin.DISK);
    }
}
