// Stand-in for HttpCore's BasicLineFormatter (its shared INSTANCE) under the name the fragments use.
package unnamed;

public class DefaultLineFormatter extends org.apache.http.message.BasicLineFormatter {
}
