// Stand-in for HttpClient's AuthSchemeBase under the name the fragments use.
package unnamed;

public abstract class AuthScheme extends org.apache.http.impl.auth.AuthSchemeBase {
}
