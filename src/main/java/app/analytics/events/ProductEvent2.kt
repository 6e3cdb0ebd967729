package app.analytics.events

import shop.marker.Marker
import app.analytics.events.SearchEvent2.SearchMethod
import app.analytics.events.WishlistEvent2.SelectMethod

/**
 * Product Page Events
 */
sealed class ProductEvent2 : Marker {
    /**
     * Event fired when a user searches for a product
     * @param searchTerm The product that's being searched for
     * @param method method used for search
     */
    data class SearchProduct(
        val searchTerm: String,
        val method: SearchMethod,
    ) : ProductEvent2()

    /**
     * Event fired when a user selects a product
     * @param index The index of the product
     * @param totalIndices The total number of products that are available
     * @param method method used selecting the product
     * @param itemId The id of the product
     * @param subFeature the subfeature the product is selected from
     */
    data class SelectProduct(
        val index: Int,
        val totalIndices: Int,
        val method: SelectMethod,
        val itemId: Int,
        val subFeature: SubFeature,
    ) : ProductEvent2()

    /**
     * Event fired when a user selects a product from the returns swap block.
     * @param index The index of the product
     * @param totalIndices The total number of products that are available
     * @param selectionType What content is selected in the block
     * @param optionName name of the selected content
     * @param attribute attribute of the selected content
     * @param subFeature the subfeature the block is on
     */
    data class SelectProductSwap(
        val index: Int,
        val totalIndices: Int,
        val selectionType: SelectionType,
        val optionName: String,
        val attribute: String,
        val subFeature: SubFeature,
    ) : ProductEvent2()

    /**
     * Event fired when a user sees product alternatives
     * @param itemIds The ids of the product
     * @param nrOfAlternatives The number of alternatives in the return swap block
     * @param itemStatus The status of the item
     * @param subFeature The subfeature the alternatives are shown on
     */
    data class ShowAlternatives(
        val itemIds: List<Int>,
        val nrOfAlternatives: Int,
        val itemStatus: ItemStatus,
        val subFeature: SubFeature,
    ) : ProductEvent2()

    /**
     * Event when tags are selected
     * @param content a list of tags
     */
    data class SelectTags(
        val content: List<String>,
    ) : ProductEvent2()

    /**
     * Event when user clicks a button to view reviews, or claim or return a product.
     * @param itemId the id of the item
     * @param subFeature the subfeature from which a swap can be initiated
     */
    data class ClickReviewsReturnFormSwap(
        val itemId: Int,
        val subFeature: SubFeature,
    ) : ProductEvent2()

    /**
     * Holds the conversion from product events to the generic analytics payload, kept inside the
     * sealed class so every subclass is in scope by its short name.
     */
    object ProductEventMapper {
        /**
         * Converts a [ProductEvent2] to an [AnalyticsEvent] for tracking
         */
        fun ProductEvent2.toAnalyticsEvent(): AnalyticsEvent {
            // The when is exhaustive over the sealed class, so adding a new subclass fails to
            // compile until a branch is added here. Not every field reaches the payload: index and
            // totalIndices are dropped for SelectProduct and SelectProductSwap, optionName is
            // dropped for SelectProductSwap, nrOfAlternatives for ShowAlternatives, and
            // ClickReviewsReturnFormSwap sends no item id. SelectTags and SelectProductSwap share
            // the operation and feature, so only their keys tell them apart. List values such as
            // itemIds and content go into the map as lists, not joined strings.
            return when (this) {
                is SearchProduct ->
                    AnalyticsEvent(
                        name = "search",
                        params =
                            mapOf(
                                "search_term" to this.searchTerm,
                                "method" to this.method.value,
                                "feature" to "search_bar",
                            ),
                    )

                is SelectProduct ->
                    AnalyticsEvent(
                        name = "select_item",
                        params =
                            mapOf(
                                "feature" to "content_blocks",
                                "method" to this.method.value,
                                "item_id" to this.itemId,
                                "sub_feature" to this.subFeature.value,
                            ),
                    )

                is SelectProductSwap ->
                    AnalyticsEvent(
                        name = "select_content",
                        params =
                            mapOf(
                                "feature" to "returns_swap_block",
                                "content" to selectionType.value,
                                "attribute" to this.attribute,
                                "sub_feature" to this.subFeature.value,
                            ),
                    )

                is SelectTags ->
                    AnalyticsEvent(
                        name = "select_content",
                        params =
                            mapOf(
                                "sub_feature" to "page",
                                "feature" to "returns_swap_block",
                                "content" to this.content,
                            ),
                    )

                is ShowAlternatives ->
                    AnalyticsEvent(
                        name = "view_item_list",
                        params =
                            mapOf(
                                "feature" to "returns_swap_block",
                                "sub_feature" to this.subFeature.value,
                                "item_id" to this.itemIds,
                                "item_status" to this.itemStatus.value,
                            ),
                    )

                is ClickReviewsReturnFormSwap ->
                    AnalyticsEvent(
                        name = "click_button",
                        params =
                            mapOf(
                                "feature" to "sticky_button",
                                "sub_feature" to this.subFeature.value,
                            ),
                    )
            }
        }
    }

    /**
     * Where the product, block or button is; the value string is sent as "sub_feature". No sender
     * in the tree names one yet.
     */
    enum class SubFeature(val value: String)

    /**
     * What is selected in the returns swap block; the value string is sent as "content". No sender
     * in the tree names one yet.
     */
    enum class SelectionType(val value: String)

    /**
     * The status of the item the alternatives are shown for; the value string is sent as
     * "item_status". No sender in the tree names one yet.
     */
    enum class ItemStatus(val value: String)
}
