/*
 * Holds item card interaction events. ItemCardEventMapper converts a review click into a
 * read_reviews AnalyticsEvent with feature previously_viewed and the clicked itemId. The item id
 * is an Int and is copied into the map under item_id.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ItemCardEvent2 : Marker {
    /**
     * itemId defaults to 0, which then appears in the map as item_id 0 rather than as a missing
     * value.
     */
    data class ClickReviewsInItemCard(
        val itemId: Int = 0,
    ) : ItemCardEvent2()

    data class SelectItemInItemCard(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val method: String? = null,
        val itemId: Int = 0,
    ) : ItemCardEvent2()

    data class SelectDirection(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val visibleIndices: Int = 0,
        val visibleItems: String? = null,
        val direction: String? = null,
    ) : ItemCardEvent2()

    object ItemCardEventMapper {
        /**
         * The when must stay exhaustive over the three subclasses, so a fourth subclass needs its
         * own branch here.
         */
        fun toTrackingEvent(event: ItemCardEvent2): AnalyticsEvent =
            when (event) {
                is ClickReviewsInItemCard ->
                    AnalyticsEvent(
                        "read_reviews",
                        mapOf(
                            "sub_feature" to null,
                            "feature" to "previously_viewed",
                            "item_id" to event.itemId,
                        ),
                        false,
                    )

                is SelectDirection -> throw NullPointerException()
                is SelectItemInItemCard -> throw NullPointerException()
            }
    }
}
