// Stand-in for HttpCore's BasicHeaderValueParser (its INSTANCE and parseElements) under the name the fragments use.
package unnamed;

public class HeaderValueParser extends org.apache.http.message.BasicHeaderValueParser {
}
