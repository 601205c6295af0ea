// Stand-in for HttpCore's request writer: HttpRequestWriter does the writing.
package unnamed;

import org.apache.http.io.SessionOutputBuffer;
import org.apache.http.message.LineFormatter;
import org.apache.http.params.HttpParams;

public class RequestWriter extends org.apache.http.impl.io.HttpRequestWriter {
    public final HeaderFactory headerFactory;

    public RequestWriter(SessionOutputBuffer buffer, LineFormatter formatter, HeaderFactory headerFactory, HttpParams params) {
        super(buffer, formatter, params);
        this.headerFactory = headerFactory;
    }
}
