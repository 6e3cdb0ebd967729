/*
 * Defines the product-page analytics events as a closed set of data classes and turns each one
 * into an AnalyticsEvent with a fixed name and a parameter map. Callers construct a subclass and
 * pass it to AnalyticsMapper.toAnalyticsEvent, which chooses a branch by the event's runtime type.
 * The mapper holds no state, so calls can come in any order. Every branch sets feature to
 * product_type_section. Several subclasses share one event name and can be told apart only by
 * their sub_feature or content value.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Because this class is sealed, its subclasses are limited to this file. That is what lets the
 * mapper's when cover every case without an else branch. Each subclass is also a Marker through
 * this parent.
 */
sealed class ProductPageEvent : Marker {
    // Collection
    data class ShowCollection(val subFeature: String) : ProductPageEvent()

    /*
     * Mapper
     */

    object AnalyticsMapper {
        /**
         * Copies the subclass's fields into named keys and fills the remaining keys with fixed
         * strings or null. Null entries stay in the map as keys rather than being left out. For
         * example, ChangeQuantity(itemId = 7, type = "add", quantity = 2) leaves subFeature at its
         * default of null. It yields update_cart with sub_feature null, feature
         * product_type_section, item_id 7, type add and quantity 2.
         */
        fun toAnalyticsEvent(event: ProductPageEvent): AnalyticsEvent {
            // This when is used as an expression, so it must name every subclass, and adding a
            // ProductPageEvent subclass will not compile until a branch is written here. Because
            // several branches reuse an event name, the sub_feature value carries the distinction.
            // For instance, a select_item event with sub_feature color_collection can only come
            // from SelectColorAlternative.
            return when (event) {
                // Collection
                is ShowCollection -> AnalyticsEvent(
                    name = "show_collection",
                    params = mapOf(
                        "sub_feature" to event.subFeature,
                        "feature" to "product_type_section"
                    )
                )

                // Accessory-product-block
                is ShowAccessoryProducts -> AnalyticsEvent(
                    name = "show_accessory_items",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "product_type_section",
                        "primary_item_id" to event.primaryItemId,
                        "attached_item_ids" to null
                    )
                )

                is AddAccessoryToCart -> AnalyticsEvent(
                    name = "select_accessory_to_add_to_cart",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "product_type_section",
                        "primary_item_id" to event.primaryItemId,
                        "attached_item_id" to event.attachedItemId,
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "card_has_highlighted_segment" to event.cardHasHighlightedSegment
                    )
                )

                // Alternative-product-block
                is ShownAlternatives -> AnalyticsEvent(
                    name = "show_accessory_items",
                    params = mapOf(
                        "sub_feature" to "product_type_section_alternative_overlay",
                        "feature" to "product_type_section",
                        "primary_item_id" to event.primaryItemId,
                        "attached_item_ids" to null
                    )
                )

                is SelectChooseAlternative -> AnalyticsEvent(
                    name = "select_item_list",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "product_type_section",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_list_id" to event.itemListId,
                        "item_list_name" to event.itemListName,
                        "number_of_items" to event.numberOfItems
                    )
                )

                is SelectAlternativeItem -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to "product_type_section_alternative_overlay",
                        "method" to event.method,
                        "feature" to "product_type_section",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    )
                )

                // Grid-Footer
                is SelectEnergyLabelInformation -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "product_type_section",
                        "content" to event.content
                    )
                )

                is OpenProductSummary -> AnalyticsEvent(
                    name = "select_more",
                    params = mapOf(
                        "sub_feature" to event.subFeature,
                        "feature" to "product_type_section"
                    )
                )

                // Header-product-block
                is ChangeQuantity -> AnalyticsEvent(
                    name = "update_cart",
                    params = mapOf(
                        "sub_feature" to event.subFeature,
                        "feature" to "product_type_section",
                        "item_id" to event.itemId,
                        "type" to event.type,
                        "quantity" to event.quantity
                    )
                )

                is SelectChargerIcon -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "product_type_section",
                        "content" to event.content
                    )
                )

                is ShowQuantitySelector -> AnalyticsEvent(
                    name = "show_quantity_selector",
                    params = mapOf(
                        "sub_feature" to event.subFeature,
                        "feature" to "product_type_section"
                    )
                )

                // Reviews-block
                is ClickReviewsOfShownProduct -> AnalyticsEvent(
                    name = "click_reviews_of_shown_product",
                    params = mapOf(
                        "sub_feature" to event.subFeature,
                        "feature" to "product_type_section",
                        "item_id" to event.itemId
                    )
                )

                // Upsell Section
                is OpenUpsellDropdown -> AnalyticsEvent(
                    name = "select_item_list",
                    params = mapOf(
                        "sub_feature" to "upsell_collection",
                        "item_list_id" to null,
                        "item_list_name" to null,
                        "feature" to "product_type_section",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "number_of_items" to event.numberOfItems
                    )
                )

                is SelectUpsellAlternative -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to "upsell_collection",
                        "method" to null,
                        "feature" to "product_type_section",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    )
                )

                // Color Collection
                is SelectColorAlternative -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to "color_collection",
                        "method" to "image",
                        "feature" to "product_type_section",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    )
                )

                /** Generic **/
                is View -> AnalyticsEvent(
                    name = "view_items",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "product_type_section",
                        "item_ids" to null,
                        "has_highlighted_segment" to false
                    )
                )
            }
        }
    }

    /**
     * Generic page view. itemIds is a single String rather than a list, and hasHighlightedSegment
     * defaults to false when a caller omits it. As a data class, two views with the same itemIds
     * and flag compare equal.
     */
    data class View(
        val itemIds: String,
        val hasHighlightedSegment: Boolean = false
    ) : ProductPageEvent()

    // Accessory-Product-Block
    data class AddAccessoryToCart(
        val primaryItemId: Int,
        val attachedItemId: Int,
        val index: Int,
        val totalIndices: Int,
        val cardHasHighlightedSegment: Boolean,
        val subFeature: String
    ) : ProductPageEvent()

    /**
     * Maps to show_accessory_items with sub_feature null. ShownAlternatives has the same fields
     * and event name and differs only by its product_type_section_alternative_overlay sub_feature.
     */
    data class ShowAccessoryProducts(
        val primaryItemId: Int,
        val attachedItemIds: String
    ) : ProductPageEvent()

    // Alternative-Product-Block
    data class ShownAlternatives(
        val primaryItemId: Int,
        val attachedItemIds: String
    ) : ProductPageEvent()

    /**
     * Maps to select_item_list with sub_feature null and the caller's list id and name.
     * OpenUpsellDropdown uses the same event name but sends upsell_collection as sub_feature and
     * null for both list fields, so those three keys separate the two.
     */
    data class SelectChooseAlternative(
        val index: Int,
        val totalIndices: Int,
        val itemListId: Int,
        val itemListName: String,
        val numberOfItems: Int
    ) : ProductPageEvent()

    /**
     * Of this file's select_item sources, this is the only one that takes method from the caller.
     * SelectUpsellAlternative sends null for method, and SelectColorAlternative sends the fixed
     * value image.
     */
    data class SelectAlternativeItem(
        val index: Int,
        val totalIndices: Int,
        val method: String,
        val itemId: Int
    ) : ProductPageEvent()

    // Grid-Footer
    data class SelectEnergyLabelInformation(
        val content: String
    ) : ProductPageEvent()

    /**
     * Maps to select_more and passes subFeature through unchanged as sub_feature. The key has no
     * default, so the caller supplies it on every call.
     */
    data class OpenProductSummary(val subFeature: String) : ProductPageEvent()

    // Header-product-block
    data class ChangeQuantity(
        val itemId: Int,
        val type: String,
        val quantity: Int,
        val subFeature: String? = null
    ) : ProductPageEvent()

    /**
     * Produces the same select_content name and parameter keys as SelectEnergyLabelInformation.
     * Once mapped, only the content string separates the two.
     */
    data class SelectChargerIcon(
        val content: String
    ) : ProductPageEvent()

    /**
     * Maps to show_quantity_selector, with subFeature as the only value taken from the caller.
     * Unlike in ChangeQuantity, subFeature here has no default and cannot be null.
     */
    data class ShowQuantitySelector(val subFeature: String) : ProductPageEvent()

    // Reviews-block
    data class ClickReviewsOfShownProduct(
        val itemId: Int,
        val subFeature: String
    ) : ProductPageEvent()

    // Upsell-Section
    data class OpenUpsellDropdown(
        val index: Int,
        val totalIndices: Int,
        val numberOfItems: Int
    ) : ProductPageEvent()

    /**
     * Maps to select_item under sub_feature upsell_collection with method null, copying index,
     * totalIndices and itemId directly. SelectColorAlternative has the same three fields but maps
     * to color_collection with method image.
     */
    data class SelectUpsellAlternative(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int
    ) : ProductPageEvent()

    // Color Collection
    data class SelectColorAlternative(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int
    ) : ProductPageEvent()
}
