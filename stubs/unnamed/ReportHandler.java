// Stand-in for the library report handler base that ReporterHandlerAdapter extends.
package unnamed;

public abstract class ReportHandler {
    public abstract void handle(Report report, ReportDetails details);
}
