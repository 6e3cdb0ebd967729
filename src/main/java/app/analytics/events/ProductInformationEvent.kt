/*
 * Describes the analytics events of the product information screen and turns each into an
 * AnalyticsEvent tagged with feature product_information. Callers build one of the five cases,
 * from a bare singleton to data classes carrying item ids, positions or content strings, and pass
 * it to ProductInformationMapper.toAnalytics, whose exhaustive when picks the event name and
 * parameters. Nothing is kept between calls.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ProductInformationEvent : Marker {
    object ShowContentEvent : ProductInformationEvent()

    data class SelectInformation(val content: InformationContent) : ProductInformationEvent()

    /**
     * The mapper sends index and totalIndices through toAnalytics but itemId as the plain Int, and
     * method supplies the sub_feature value.
     */
    data class SelectAlternativeProduct(
        val index: Int,
        val totalIndices: Int,
        val method: SelectAlternativeProductMethod,
        val itemId: Int,
    ) : ProductInformationEvent()

    data class ClickReviewsInProductInformation(val itemId: Int) : ProductInformationEvent()

    data class SelectMoreProductInformation(val content: String) : ProductInformationEvent()

    object ProductInformationMapper {
        fun toAnalytics(event: ProductInformationEvent): AnalyticsEvent = when (event) {
            is ShowContentEvent -> {
                AnalyticsEvent(
                    "show_content",
                    mapOf(
                        "sub_feature" to null,
                        "feature" to "product_information"
                    ),
                    false
                )
            }

            is SelectInformation -> {
                // The sub_feature is fixed to antivirus_information whatever content is chosen;
                // only the content key varies.
                AnalyticsEvent(
                    "select_content",
                    mapOf(
                        "sub_feature" to "antivirus_information",
                        "feature" to "product_information",
                        "content" to event.content.toAnalytics()
                    ),
                    false
                )
            }

            is SelectAlternativeProduct -> {
                AnalyticsEvent(
                    "select_alternative_product",
                    mapOf(
                        "sub_feature" to event.method.toAnalytics(),
                        "feature" to "product_information",
                        "index" to event.index.toAnalytics(),
                        "total_indices" to event.totalIndices.toAnalytics(),
                        "item_id" to event.itemId
                    ),
                    false
                )
            }

            is ClickReviewsInProductInformation -> {
                // Reviews opened here are sent under the event name read_reviews, with the item id
                // and a null sub_feature.
                AnalyticsEvent(
                    "read_reviews",
                    mapOf(
                        "sub_feature" to null,
                        "feature" to "product_information",
                        "item_id" to event.itemId
                    ),
                    false
                )
            }

            is SelectMoreProductInformation -> {
                // The content string is passed through unchanged, so an empty string is sent as it
                // is.
                AnalyticsEvent(
                    "select_more",
                    mapOf(
                        "sub_feature" to null,
                        "feature" to "product_information",
                        "content" to event.content
                    ),
                    false
                )
            }
        }
    }
}
