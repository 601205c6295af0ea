// Stand-in for the library report handed to a ReportHandler.
package unnamed;

public interface Report {
}
