/*
 * Title and description text that head a monthly report.
 */
package report

data class MonthReportHeader(
    val title: String,
    val description: String,
)
