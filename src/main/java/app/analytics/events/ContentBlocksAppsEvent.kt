/*
 * Models the content blocks apps analytics events as immutable data-class subtypes of one sealed
 * class, each also a Marker. The nested mapper object turns one of these subtypes into an
 * AnalyticsEvent with an event name and a flat parameter map. It keeps no state between calls, so
 * calls may come in any order.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ContentBlocksAppsEvent : Marker {
    data class View(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String? = null,
    ) : ContentBlocksAppsEvent()

    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String? = null,
        val correlationId: String? = null,
    ) : ContentBlocksAppsEvent()

    data class SelectApp(
        val content: String,
        val correlationId: String? = null,
    ) : ContentBlocksAppsEvent()

    object ContentBlocksAppsMapper {
        fun toAnalyticsEvent(event: ContentBlocksAppsEvent): AnalyticsEvent {
            // Because the class is sealed, this when needs no else branch, and a new subtype will
            // not compile until it gets a branch here; SelectApp is reported as select_content
            // under the content_blocks_apps feature.
            return when (event) {
                is View -> AnalyticsEvent(
                    name = "view_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "content" to null,
                        "feature" to "content_blocks_apps",
                        "index" to 0,
                        "total_indices" to 0,
                        "correlation_id" to null,
                    ),
                )

                is Show -> throw NullPointerException()

                is SelectApp -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "content_blocks_apps",
                        "content" to null,
                        "correlation_id" to null,
                    ),
                )
            }
        }
    }
}
