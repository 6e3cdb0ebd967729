/*
 * Defines the solar savings calculator analytics events and converts each into an AnalyticsEvent
 * under the "content_blocks_solar_savings_calculator" feature. Show and View report the block's
 * position among totalIndices with a required correlation id, while SelectAdress and Check carry a
 * nullable one. SolarSavingsMapper.toAnalytics is a when over the sealed class with no else
 * branch, so each subclass needs its own branch.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SolarSavingsEvent : Marker {
    /**
     * The title is sent as "content" and subFeature contributes its name property as
     * "sub_feature"; no other subclass here sets a sub feature.
     */
    data class Show(val title: String, val index: Int, val totalIndices: Int, val subFeature: AnalyticsSubFeature, val correlationId: String) : SolarSavingsEvent()
    /**
     * Sends "sub_feature" and "content" as keys with null values alongside the position and
     * correlation id.
     */
    data class View(val index: Int, val totalIndices: Int, val correlationId: String) : SolarSavingsEvent()
    /**
     * SelectAdress and Check both become "select_content" with the same keys, so only the
     * "content" value tells them apart: inputField here, content for Check.
     */
    data class SelectAdress(val inputField: String, val correlationId: String?) : SolarSavingsEvent()
    data class Check(val content: String, val correlationId: String?) : SolarSavingsEvent()
}

object SolarSavingsMapper {
    /**
     * Returns a new event on each call; a null correlationId is kept in the map as a null value
     * under "correlation_id".
     */
    fun toAnalytics(event: SolarSavingsEvent): AnalyticsEvent =
        when (event) {
            is SolarSavingsEvent.Show -> AnalyticsEvent(
                "show_content",
                mapOf(
                    "feature" to "content_blocks_solar_savings_calculator",
                    "sub_feature" to event.subFeature.name,
                    "content" to event.title,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is SolarSavingsEvent.View -> AnalyticsEvent(
                "view_content",
                mapOf(
                    "sub_feature" to null,
                    "content" to null,
                    "feature" to "content_blocks_solar_savings_calculator",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is SolarSavingsEvent.SelectAdress -> AnalyticsEvent(
                "select_content",
                mapOf(
                    "feature" to "content_blocks_solar_savings_calculator",
                    "sub_feature" to null,
                    "content" to event.inputField,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is SolarSavingsEvent.Check -> AnalyticsEvent(
                "select_content",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "content_blocks_solar_savings_calculator",
                    "content" to event.content,
                    "correlation_id" to event.correlationId
                ),
                false
            )
        }
}
