// Stand-in for the details handed with a library report.
package unnamed;

public interface ReportDetails {
}
