// Stand-in for HttpCore's HttpMessageWriter under the name the fragments use.
package unnamed;

import org.apache.http.HttpMessage;

public interface MessageWriter<T extends HttpMessage> extends org.apache.http.io.HttpMessageWriter<T> {
}
