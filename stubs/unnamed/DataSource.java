// Stand-in for Okio's Source: the bytes of a fetched image.
package unnamed;

import java.io.InputStream;

public class DataSource {
    public final InputStream stream;

    public DataSource(InputStream stream) {
        this.stream = stream;
    }
}
