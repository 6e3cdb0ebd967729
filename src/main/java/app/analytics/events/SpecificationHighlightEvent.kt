/*
 * Defines the specification-highlight events and converts each one to an AnalyticsEvent under
 * feature specification_highlight_block through SpecificationEventMapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SpecificationHighlightEvent : Marker {

    /*
     * Mapper
     */

    object SpecificationEventMapper {
        fun toAnalyticsEvent(event: SpecificationHighlightEvent): AnalyticsEvent {
            // The exhaustive when needs a branch for each subclass. SelectAll sends select_all
            // with sub_feature below_element, while SelectProduct sends select_item with both
            // sub_feature and method set to null.
            return when (event) {
                is SelectAll -> AnalyticsEvent(
                    name = "select_all",
                    params = mapOf(
                        "sub_feature" to "below_element",
                        "feature" to "specification_highlight_block",
                        "content" to event.content
                    )
                )

                is SelectProduct -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to null,
                        "method" to null,
                        "feature" to "specification_highlight_block",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    )
                )
            }
        }
    }

    data class SelectAll(val content: String) : SpecificationHighlightEvent()

    /**
     * Its index, totalIndices and itemId go directly into select_item, the same event name that
     * the product page uses when an alternative is picked.
     */
    data class SelectProduct(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int
    ) : SpecificationHighlightEvent()
}
