/*
 * Models product and bundle interactions on an add-to-cart page and converts each one into an
 * AnalyticsEvent through ProductEventMapper. The mapper is a pure when expression: it chooses an
 * event name, adds constant feature, sub-feature or visual_type values, and copies the caller's
 * fields into the parameter map. Depending on the subclass, it uses one of two feature strings,
 * add_to_cart_page_product_bundles or add_to_cart_page_bundles_kits.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ProductEvent3 : Marker {

    /**
     * Mapped with feature add_to_cart_page_product_bundles; attachedItemIds and subFeature pass
     * through and may be null values.
     */
    data class AddBundleToCart(
        val primaryItemId: Int,
        val attachedItemIds: List<Int>?,
        val subFeature: String?
    ) : ProductEvent3()

    /**
     * Both this class and SelectEnergyLabelInformation become select_visual with visual_type
     * button. Here the caller supplies the sub-feature, while the other class fixes it to
     * energy_label_information.
     */
    data class OpenProductSummary(
        val content: String?,
        val subFeature: String?
    ) : ProductEvent3()

    data class SelectEnergyLabelInformation(
        val content: String?
    ) : ProductEvent3()

    /**
     * Becomes show_accessory_items under add_to_cart_page_bundles_kits, with sub_feature kept as
     * an explicit null entry.
     */
    data class ShowAccessoryProducts(
        val primaryItemId: Int,
        val attachedItemIds: List<Int>?,
    ) : ProductEvent3()

    /**
     * Mapped to read_reviews with sub_feature fixed to bundle_overlay; the item id is the only
     * data from the caller.
     */
    data class ClickReviewsOfShownProduct(
        val itemId: Int
    ) : ProductEvent3()

    /**
     * Becomes select_item with method image and sub_feature color_collection. For example, index 2
     * of 6 for item 42 gives index 2, total_indices 6 and item_id 42.
     */
    data class SelectColorAlternative(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
    ) : ProductEvent3()

    object ProductEventMapper {

        /**
         * Exhaustive over the sealed subclasses, so a new subclass needs a branch here before the
         * code compiles. Each branch passes false as the third AnalyticsEvent argument.
         */
        @JvmStatic
        fun toAnalyticsEvent(event: ProductEvent3): AnalyticsEvent =
            when (event) {
                is AddBundleToCart -> {
                    AnalyticsEvent(
                        name = "add_bundle_to_cart",
                        params = mapOf(
                            "primary_item_id" to event.primaryItemId,
                            "attached_item_ids" to event.attachedItemIds,
                            "feature" to "add_to_cart_page_product_bundles",
                            "sub_feature" to event.subFeature
                        ),
                        false
                    )
                }

                is ClickReviewsOfShownProduct -> {
                    AnalyticsEvent(
                        name = "read_reviews",
                        params = mapOf(
                            "sub_feature" to "bundle_overlay",
                            "feature" to "add_to_cart_page_bundles_kits",
                            "item_id" to event.itemId
                        ),
                        false
                    )
                }

                is OpenProductSummary -> {
                    AnalyticsEvent(
                        name = "select_visual",
                        params = mapOf(
                            "content" to event.content,
                            "feature" to "add_to_cart_page_product_bundles",
                            "sub_feature" to event.subFeature,
                            "visual_type" to "button"
                        ),
                        false
                    )
                }

                is SelectColorAlternative -> {
                    AnalyticsEvent(
                        name = "select_item",
                        params = mapOf(
                            "sub_feature" to "color_collection",
                            "method" to "image",
                            "feature" to "add_to_cart_page_bundles_kits",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "item_id" to event.itemId,
                        ),
                        false
                    )
                }

                is SelectEnergyLabelInformation -> {
                    AnalyticsEvent(
                        name = "select_visual",
                        params = mapOf(
                            "content" to event.content,
                            "feature" to "add_to_cart_page_product_bundles",
                            "sub_feature" to "energy_label_information",
                            "visual_type" to "button"
                        ),
                        false
                    )
                }

                is ShowAccessoryProducts -> {
                    AnalyticsEvent(
                        name = "show_accessory_items",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "add_to_cart_page_bundles_kits",
                            "primary_item_id" to event.primaryItemId,
                            "attached_item_ids" to event.attachedItemIds
                        ),
                        false
                    )
                }
            }
    }
}
