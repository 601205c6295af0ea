// Stand-in for Jackson's JsonGenerator under the name the fragments use.
package unnamed;

public abstract class JsonOutput extends com.fasterxml.jackson.core.JsonGenerator {
}
