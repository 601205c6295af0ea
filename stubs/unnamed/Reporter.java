// Stand-in for the library reporter adapted by ReporterHandlerAdapter.
package unnamed;

public interface Reporter {
}
