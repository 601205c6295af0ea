// Stand-in for HttpCore's HttpMessageWriterFactory, with the params form MessageWriterFactory implements.
package unnamed;

import org.apache.http.HttpMessage;
import org.apache.http.io.HttpMessageWriter;
import org.apache.http.io.SessionOutputBuffer;
import org.apache.http.params.HttpParams;

public interface WriterFactory<T extends HttpMessage> {
    HttpMessageWriter<T> create(SessionOutputBuffer outbuffer, HttpParams params);
}
