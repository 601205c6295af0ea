/*
 * Holds a Reporter as a ReportHandler; its handle method has an empty body and does nothing with
 * the report.
 */
package unnamed;

public class ReporterHandlerAdapter extends ReportHandler {

    public final Reporter reporter;

    public ReporterHandlerAdapter(final Reporter reporter) {
        super();
        this.reporter = reporter;
    }

    @Override
    public void handle(final Report report, final ReportDetails details) {
    }
}
