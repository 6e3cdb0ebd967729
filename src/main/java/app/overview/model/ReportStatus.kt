/*
 * Pairs a date, kept as a plain string, with a ReportHeader.
 */
package app.overview.model

data class ReportStatus(
    val date: String,
    val header: ReportHeader,
)
