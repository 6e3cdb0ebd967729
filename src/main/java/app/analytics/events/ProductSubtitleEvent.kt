/*
 * Defines the analytics events raised from a product subtitle and turns each into an
 * AnalyticsEvent whose feature is product_sub_title. Callers build one of the three data classes
 * and pass it to the mapper object, which picks the event name and parameters by subtype. Every
 * result has isPrivacyFriendly set to false.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ProductSubtitleEvent : Marker {

    /**
     * Read reviews in the product detail
     *
     */
    data class ClickReviewsInSubtitle(val itemId: Int) : ProductSubtitleEvent()

    /**
     * Select a subcategory
     *
     */
    data class SelectSubcategory(val content: String) : ProductSubtitleEvent()

    /**
     * Select all accessories
     *
     */
    data class SelectAllAccessories(val content: String) : ProductSubtitleEvent()

    object ProductSubtitleEventMapper {
        fun toAnalyticsEvent(event: ProductSubtitleEvent): AnalyticsEvent {
            // SelectAllAccessories and SelectSubcategory both become select_content and differ
            // only in sub_feature, accessories or sub_category, so that key is what tells them
            // apart; ClickReviewsInSubtitle(7) becomes read_reviews with item_id 7 and a null
            // sub_feature.
            return when (event) {
                is ClickReviewsInSubtitle -> AnalyticsEvent(
                    name = "read_reviews",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "product_sub_title",
                        "item_id" to event.itemId,
                    ),
                    isPrivacyFriendly = false,
                )

                is SelectAllAccessories -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to "accessories",
                        "feature" to "product_sub_title",
                        "content" to event.content,
                    ),
                    isPrivacyFriendly = false,
                )

                is SelectSubcategory -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to "sub_category",
                        "feature" to "product_sub_title",
                        "content" to event.content,
                    ),
                    isPrivacyFriendly = false,
                )
            }
        }
    }
}
