// Stand-in for Picasso's RequestHandler over ImageRequest: which requests it takes and the fetched result.
package unnamed;

import java.io.IOException;

public abstract class ImageRequestHandler {
    public abstract boolean canHandle(ImageRequest request);

    public abstract Result fetch(ImageRequest request, int networkPolicy) throws IOException;

    public static class Result {
        public final DataSource source;
        public final ImageLoader.Origin origin;

        public Result(DataSource source, ImageLoader.Origin origin) {
            this.source = source;
            this.origin = origin;
        }
    }
}
