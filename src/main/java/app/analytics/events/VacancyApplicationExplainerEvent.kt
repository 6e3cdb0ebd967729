/*
 * Maps the two vacancy application explainer interactions, a hover and a carousel previous/next
 * step, to AnalyticsEvent values in VacancyApplicationAnalyticsMapper.toAnalyticsEvent, with
 * feature fixed to "vacancy_application_explainer" and sub_feature sent as null.
 */
package app.analytics.events

import shop.marker.Marker

sealed class VacancyApplicationExplainerEvent: Marker {
    object VacancyApplicationAnalyticsMapper {
        fun toAnalyticsEvent(event: VacancyApplicationExplainerEvent): AnalyticsEvent {
            return when (event) {
                is VacancyApplicationExplainerEvent.HoverOverApplicationExplainer -> AnalyticsEvent(
                    name = "hover",
                    params = mapOf(
                        "title" to null,
                        "sub_feature" to null,
                        "feature" to "vacancy_application_explainer",
                        "item_id" to event.itemId,
                    )
                )
                is VacancyApplicationExplainerEvent.SelectPreviousNext -> AnalyticsEvent(
                    name = "select_carousel_navigation",
                    params = mapOf(
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "visible_indices" to event.visibleIndices,
                        "visible_items" to event.visibleItems,
                        "feature" to "vacancy_application_explainer",
                        "direction" to event.direction,
                        "sub_feature" to null,
                    )
                )
            }
        }
    }

    /**
     * Mapped to hover with title always null, so item_id is the only varying value.
     */
    data class HoverOverApplicationExplainer(val itemId: Int) : VacancyApplicationExplainerEvent()
    /**
     * Every field goes into the parameters as given: direction is a free string, and visibleItems
     * is placed by reference, so later edits to that map show up in any mapping done afterwards.
     */
    data class SelectPreviousNext(
        val index: Int,
        val totalIndices: Int,
        val visibleIndices: Int,
        val visibleItems: MutableMap<String, String>,
        val direction: String
    ) : VacancyApplicationExplainerEvent()
}
