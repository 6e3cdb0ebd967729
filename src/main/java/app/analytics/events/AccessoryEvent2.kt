/*
 * Defines the accessory side panel's analytics events as a sealed set of plain data holders and
 * turns them into AnalyticsEvent values. Callers build one subtype, then call the Mapper
 * extension. The mapper picks a fixed event name and fills the parameter map from the subtype's
 * fields plus constant feature labels.
 */
package app.analytics.events

import shop.marker.Marker

sealed class AccessoryEvent2 : Marker {
    data class ClickReviews(val itemId: Int) : AccessoryEvent2()

    data class SelectProduct(
        val index: Int,
        val totalIndices: Int,
        val method: String?,
        val itemId: Int,
    ) : AccessoryEvent2()

    /**
     * Both item ids go into the map under separate keys, and index and totalIndices pass through
     * unchanged, so any range check is up to the caller.
     */
    data class AddToCart(
        val primaryItemId: Int,
        val attachedItemId: Int,
        val index: Int,
        val totalIndices: Int,
    ) : AccessoryEvent2()

    internal object Mapper {
        /**
         * The when is exhaustive over the sealed subtypes, so a new subtype fails to compile until
         * it gets a branch here.
         */
        fun AccessoryEvent2.toAnalyticsEvent(): AnalyticsEvent = when (this) {
            is ClickReviews -> AnalyticsEvent(
                name = "read_reviews",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "accessory_sidepanel",
                    "item_id" to itemId,
                ),
                isPrivacyFriendly = false,
            )

            is SelectProduct -> TODO()
            is AddToCart -> AnalyticsEvent(
                name = "add_accessory_to_cart",
                params = mapOf(
                    "card_has_highlighted_segment" to null,
                    "sub_feature" to null,
                    "feature" to "accessory_sidepanel",
                    "primary_item_id" to primaryItemId,
                    "attached_item_id" to attachedItemId,
                    "index" to index,
                    "total_indices" to totalIndices,
                ),
                isPrivacyFriendly = true,
            )
        }
    }
}
