/*
 * Defines the out-of-stock alternatives events and turns them into AnalyticsEvent values. A caller
 * builds one of the nested data classes and hands it to Mapper.toEvent, which picks a branch by
 * subtype and puts the event's fields into a params map beside fixed keys. Each branch that builds
 * an event sets feature to out_of_stock_entrance and isPrivacyFriendly to false.
 */
package app.analytics.events

import shop.marker.Marker

sealed class AlternativesEvent : Marker {
    object Mapper {
        /**
         * The when covers every subtype of the sealed class, so a new subtype must get a branch
         * here before the code compiles; ClickReviews(42), for example, gives read_reviews with
         * item_id 42 and a null sub_feature.
         */
        fun toEvent(event: AlternativesEvent): AnalyticsEvent = when (event) {
            is ClickReviews -> AnalyticsEvent(
                name = "read_reviews",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "out_of_stock_entrance",
                    "item_id" to event.itemId,
                ),
                isPrivacyFriendly = false,
            )

            is SelectAllAlternativesBelowElement -> AnalyticsEvent(
                name = "select_all",
                params = mapOf(
                    "sub_feature" to "below_element",
                    "feature" to "out_of_stock_entrance",
                    "content" to event.content,
                ),
                isPrivacyFriendly = false,
            )

            is SelectAlternative -> TODO()
            is SelectEnergyLabelInformation -> TODO()
            is ShowAlternatives -> AnalyticsEvent(
                name = "show_items",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "out_of_stock_entrance",
                    "item_ids" to event.itemIds,
                ),
                isPrivacyFriendly = false,
            )

        }
    }

    data class ClickReviews(val itemId: Int) : AlternativesEvent()
    data class SelectAllAlternativesBelowElement(val content: Any?) : AlternativesEvent()
    data class SelectAlternative(val index: Int, val totalIndices: Int, val method: Any?, val itemId: Int) : AlternativesEvent()
    data class SelectEnergyLabelInformation(val content: Any?) : AlternativesEvent()
    data class ShowAlternatives(val itemIds: Any?) : AlternativesEvent()
}
