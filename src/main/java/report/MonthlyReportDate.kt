/*
 * Month and year of a report, both kept as strings.
 */
package report

data class MonthlyReportDate(
    val month: String,
    val year: String,
)
