package unnamed;

import org.apache.http.Consts;
import org.apache.http.HeaderElement;
import org.apache.http.HttpMessage;
import org.apache.http.impl.auth.AuthSchemeBase;
import org.apache.http.message.BasicHeaderValueParser;
import org.apache.http.message.ParserCursor;
import org.apache.http.util.CharArrayBuffer;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Challenge Authentication element.
 */
public abstract class AuthChallenge extends AuthSchemeBase implements Serializable {

    public final Map<String, String> params;

    /**
     * Creates a new Authentication challenge element.
     *
     * @param charset
     *            a charset.
     */
    public AuthChallenge(Charset charset) {
        this.params = new HashMap<String, String>();
        // A null charset falls back to the default, so charset is set after construction.
        this.charset = charset != null ? charset : Consts.ASCII;
    }

    /**
     * Returns HTTP authentication realm or {@code null} if not set.
     *
     * @return HTTP authentication realm or {@code null} if not set.
     */
    @Override
    public String getRealm() {
        return getParam("realm");
    }

    /**
     * Returns a charset to be used for encoding user credentials.
     */
    public String getCredentialsCharset(final HttpMessage request) {
        // A request-level parameter overrides the scheme's own charset.
        String charset = (String) request.getParams().getParameter(
                "http.auth.credential-charset");
        if (charset == null) {
            charset = getCharset().name();
        }
        return charset;
    }

    /**
     * Gets {@code Charset} to be used for decoding auth credentials
     *
     * @return charset
     */
    public Charset getCharset() {
        final Charset cs = this.charset;
        // charset is transient, so after deserialization it is null and the default is used.
        return cs != null ? cs : Consts.ASCII;
    }

    /**
     * Gets the {@code Map} of authentication challenge parameters.
     *
     * @return authentication parameters {@code Map}
     */
    public Map<String, String> getParams() {
        return this.params;
    }

    public transient Charset charset;

    @Override
    public void parseChallenge(final CharArrayBuffer buffer, final int pos, final int len) {
        final HeaderElement[] elements = BasicHeaderValueParser.INSTANCE.parseElements(buffer, new ParserCursor(pos, buffer.length()));
        // Each parse replaces prior parameters instead of merging with them.
        this.params.clear();
        for (final HeaderElement element : elements) {
            // Names are lowercased with Locale.ROOT so lookup does not depend on the device
            // locale.
            this.params.put(element.getName().toLowerCase(Locale.ROOT), element.getValue());
        }
    }

    /**
     * Returns authentication parameter with the given name, if available.
     *
     * @param name the parameter name.
     * @return
     *            the parameter value, or {@code null} if the name is {@code null} or a
     *            parameter with the given name does not exist.
     */
    public String getParam(final String name) {
        if (name == null) {
            return null;
        }
        // Parameters are stored under lowercase names.
        return this.params.get(name.toLowerCase(Locale.ROOT));
    }

}
