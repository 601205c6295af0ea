/*
 * A Picasso request handler that serves images whose URI has the content scheme by opening them
 * through the context's content resolver. Picasso asks canHandleRequest first; load then wraps the
 * opened stream as an Okio source and reports the image as loaded from disk.
 */
package unnamed;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.FileNotFoundException;
import java.io.InputStream;

import okio.Okio;
import okio.Source;

public class ContentUriFetcher extends RequestHandler {
    public final Context context;

    public ContentUriFetcher(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(Request request) {
        // The comparison is case-sensitive, and a URI with no scheme yields false rather than
        // throwing.
        return "content".equals(request.uri.getScheme());
    }

    public InputStream openInputStream(Request request) throws FileNotFoundException {
        // Throws FileNotFoundException when the resolver cannot open the URI, and load lets it
        // pass up to Picasso.
        return this.context.getContentResolver().openInputStream(request.uri);
    }

    @Override
    public RequestHandler.Result load(Request request, int networkPolicy) throws FileNotFoundException {
        Source source = Okio.source(openInputStream(request));
        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }
}
