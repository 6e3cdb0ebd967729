package mapping

import app.bitmap.GetIsConsentWarningNoticeVisible
import app.overview.model.ReportStatus

/** The report status as the profile shows it: the report's month, its title and its description. */
data class ReportStatusViewState(
    val date: String,
    val title: String,
    val description: String,
)

/** Maps a report status to the profile's view of it. */
class ReportStatusMapper {
    fun ReportStatus.toViewState(consentWarningNoticeVisible: GetIsConsentWarningNoticeVisible) =
        ReportStatusViewState(date, header.title, header.description)
}
