/*
 * Models opening a team page from a vacancy text block and maps it to a select_navigation
 * AnalyticsEvent, with redirect fixed to team_page.
 */
package app.analytics.events

import shop.marker.Marker

sealed class VacancyEvent2 : Marker {
    data class OpenTeamPage(
        val index: Int,
        val totalIndices: Int,
        val url: String?
    ) : VacancyEvent2()

    object VacancyEventMapper {

        @JvmStatic
        fun toAnalyticsEvent(event: VacancyEvent2): AnalyticsEvent = when (event) {
            is OpenTeamPage -> {
                // The url may be null, and sub_feature stays as an explicit null entry beside the
                // caller's index and total.
                AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "redirect" to "team_page",
                        "sub_feature" to null,
                        "feature" to "vacancy_text_block",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "url" to event.url,
                    ),
                    false
                )
            }
        }
    }
}
