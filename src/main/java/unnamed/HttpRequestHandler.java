package unnamed;

import org.apache.http.HttpRequest;
import org.apache.http.protocol.HttpContext;

import org.apache.http.HttpException;

/**
 * Handler for an HTTP request.
 */
public interface HttpRequestHandler {

    /**
     * Handles the given HTTP request.
     *
     * @param request
     *            the HTTP request object.
     * @param context
     *            the HTTP context.
     *
     * @throws HttpException in case of a protocol exception
     */
    void handle(HttpRequest request, HttpContext context)
            throws HttpException;

}
