/*
 * Holds a title and description, used as the header of ReportStatus.
 */
package app.overview.model

data class ReportHeader(
    val title: String,
    val description: String,
)
