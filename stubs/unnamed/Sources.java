// Stand-in for Okio's Okio.source(InputStream) factory.
package unnamed;

import java.io.InputStream;

public final class Sources {
    public static DataSource fromStream(InputStream stream) {
        return new DataSource(stream);
    }
}
