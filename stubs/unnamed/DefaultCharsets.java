// Stand-in for HttpCore's Consts: the default charset for auth credentials (ASCII).
package unnamed;

import java.nio.charset.Charset;

public final class DefaultCharsets {
    public static final Charset DEFAULT = org.apache.http.Consts.ASCII;
}
