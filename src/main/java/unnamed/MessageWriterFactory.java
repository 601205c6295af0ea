/*
 * Creates a new RequestWriter over the given output buffer on each create call; all writers share
 * the line formatter and header factory chosen at construction.
 */
package unnamed;

import org.apache.http.HttpRequest;
import org.apache.http.io.HttpMessageWriter;
import org.apache.http.io.SessionOutputBuffer;
import org.apache.http.message.BasicLineFormatter;
import org.apache.http.message.LineFormatter;
import org.apache.http.params.HttpParams;

/**
 * Factory for {@link HttpMessageWriter}s that write out
 * {@link HttpRequest} messages.
 */
public class MessageWriterFactory implements WriterFactory<HttpRequest> {

    public final LineFormatter formatter;

    public final HeaderFactory headerFactory;

    public MessageWriterFactory(final LineFormatter formatter, final HeaderFactory headerFactory) {
        // Null arguments fall back to BasicLineFormatter.INSTANCE and
        // DefaultHeaderFactory.INSTANCE, so neither field is ever null.
        this.formatter = formatter != null ? formatter : BasicLineFormatter.INSTANCE;
        this.headerFactory = headerFactory != null ? headerFactory : DefaultHeaderFactory.INSTANCE;
    }

    public MessageWriterFactory() {
        this(null, null);
    }

    @Override
    public HttpMessageWriter<HttpRequest> create(final SessionOutputBuffer outbuffer, final HttpParams params) {
        return new RequestWriter(outbuffer, this.formatter, this.headerFactory, params);
    }

    /**
     * Shared factory that uses both defaults, the same as calling the no-argument constructor.
     */
    public static final MessageWriterFactory DEFAULT = new MessageWriterFactory();

}
