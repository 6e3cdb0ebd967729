package app.analytics.events

import shop.marker.Marker

/**
 * Events from the product line comparison component. The sealed hierarchy keeps the mapper's
 * `when` exhaustive.
 */
sealed class ProductLineComparisonEvent : Marker {
    /**
     * @property index Index of the selected next/prev item.
     * @property totalIndices Number of items in total.
     * @property visibleIndices Indices of the currently visible items.
     * @property visibleItems Items that are currently visible.
     * @property direction Direction of the navigation.
     * @property correlationId Correlation ID for linking events.
     */
    data class ClickNextPrevious(
        val index: Int,
        val totalIndices: Int,
        val visibleIndices: Int,
        val visibleItems: String,
        val direction: String,
        val correlationId: String? = null,
    ) : ProductLineComparisonEvent()

    /**
     * @property title Title of the component.
     * @property index Index of the component in the list.
     * @property totalIndices Number of components in total.
     * @property correlationId Correlation ID for linking events.
     */
    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String? = null,
        val correlationId: String? = null,
    ) : ProductLineComparisonEvent()

    /**
     * @property index Index of the component in the list.
     * @property totalIndices Number of components in total.
     * @property correlationId Correlation ID for linking events.
     */
    data class View(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String? = null,
    ) : ProductLineComparisonEvent()

    /**
     * @property correlationId Correlation ID for linking events.
     */
    data class SelectProperty(
        val correlationId: String? = null,
    ) : ProductLineComparisonEvent()

    /**
     * @property index Index of the component in the list.
     * @property totalIndices Number of components in total.
     * @property url Destination URL of the selected link.
     * @property correlationId Correlation ID for linking events.
     */
    data class SelectNavigation(
        val index: Int,
        val totalIndices: Int,
        val url: String? = null,
        val redirect: String? = null,
        val correlationId: String? = null,
    ) : ProductLineComparisonEvent()

    /**
     * Every mapped event carries "feature" = "content_blocks_product_line_comparison", so all
     * events from this component share one feature key.
     */
    object ProductLineComparisonMapper {
        fun toAnalyticsEvent(event: ProductLineComparisonEvent): AnalyticsEvent {
            // Adding a subtype without a branch here is a compile error because the `when` is used
            // as an expression over a sealed type. View maps to "view_content", SelectProperty
            // maps to "select_content" with "content" fixed to "property", and SelectNavigation
            // maps to "select_navigation".
            return when (event) {
                is ClickNextPrevious -> throw NullPointerException()

                is Show -> throw NullPointerException()

                is View -> AnalyticsEvent(
                    name = "view_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "content" to null,
                        "feature" to "content_blocks_product_line_comparison",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "correlation_id" to event.correlationId,
                    ),
                )

                is SelectProperty -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "content" to "property",
                        "feature" to "content_blocks_product_line_comparison",
                        "correlation_id" to event.correlationId,
                    ),
                )

                is SelectNavigation -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "content_blocks_product_line_comparison",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "url" to event.url,
                        "redirect" to event.redirect,
                        "correlation_id" to event.correlationId,
                    ),
                )
            }
        }
    }
}
