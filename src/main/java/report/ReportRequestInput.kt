/*
 * Location id and date string that identify a requested report.
 */
package report

data class ReportRequestInput(
    val locationId: String,
    val date: String,
)
