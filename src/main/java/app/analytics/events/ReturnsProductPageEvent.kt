/*
 * Defines the returns-block analytics events and converts each one to an AnalyticsEvent through
 * ReturnsEventMapper. Every branch sets feature to returns_product_block.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ReturnsProductPageEvent : Marker {

    /**
     * Mapper for returns-related analytics events.
     */
    object ReturnsEventMapper {
        /**
         * The exhaustive when needs a branch for each subclass. SelectProduct always sends type
         * item_id and sub_feature product_block along with its uniqueId and warrantyStatus.
         */
        fun toAnalyticsEvent(event: ReturnsProductPageEvent): AnalyticsEvent = when (event) {
            is SelectProduct -> AnalyticsEvent(
                name = "select_return",
                params = mapOf(
                    "sub_feature" to "product_block",
                    "type" to "item_id",
                    "feature" to "returns_product_block",
                    "unique_id" to event.uniqueId,
                    "warranty_status" to event.warrantyStatus
                )
            )

            is SelectManual -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "returns_product_block",
                    "content" to event.content
                )
            )

            is SelectMore -> AnalyticsEvent(
                name = "select_more",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "returns_product_block",
                    "content" to event.content
                )
            )
        }
    }

    data class SelectProduct(
        val uniqueId: Int,
        val warrantyStatus: String
    ) : ReturnsProductPageEvent()

    data class SelectManual(
        val content: String
    ) : ReturnsProductPageEvent()

    /**
     * Sends the same parameter keys as SelectManual, so only the event name select_more tells the
     * two apart.
     */
    data class SelectMore(
        val content: String
    ) : ReturnsProductPageEvent()
}
