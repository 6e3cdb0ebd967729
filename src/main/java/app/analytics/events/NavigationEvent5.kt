/*
 * Declares three navigation events and a mapper that turns them into AnalyticsEvent values. Only
 * SelectNavigation produces a result, named select_navigation with fixed feature and sub_feature
 * strings. View and Show end the call with a NullPointerException, so a caller must pass only
 * SelectNavigation or handle that exception.
 */
package app.analytics.events

import shop.marker.Marker

sealed class NavigationEvent5 : Marker {

    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: CallToActionSubFeature,
        val correlationId: String,
    ) : NavigationEvent5()

    data class View(
        val index: Int,
        val totalIndices: Int,
        val subFeature: CallToActionSubFeature,
        val correlationId: String,
    ) : NavigationEvent5()

    data class SelectNavigation(
        val index: Int,
        val totalIndices: Int,
        val url: String,
        val redirect: String,
        val correlationId: String,
    ) : NavigationEvent5()

    object NavigationEventMapper {

        fun toAnalyticsEvent(event: NavigationEvent5): AnalyticsEvent {
            // The when is exhaustive over the sealed type, so a new subtype needs a branch here;
            // the first two branches return no value and throw instead.
            return when (event) {
                // no analytics mapping exists for this event
                is View -> throw NullPointerException()

                // no analytics mapping exists for this event
                is Show -> throw NullPointerException()

                is SelectNavigation -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "sub_feature" to "apple_branded_content",
                        "feature" to "content_blocks_manufacturers_specifications",
                        "index" to 0,
                        "total_indices" to 0,
                        "url" to null,
                        "redirect" to null,
                        "correlation_id" to null,
                    ),
                    false
                )
            }
        }
    }

    /**
     * The kind of call-to-action block shown or viewed. No sender in the tree names one yet.
     */
    enum class CallToActionSubFeature(val value: String)
}
