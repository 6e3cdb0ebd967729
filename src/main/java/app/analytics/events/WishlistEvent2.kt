/*
 * Wishlist interactions are modelled as a sealed hierarchy of Marker events, which are translated
 * into AnalyticsEvent records for reporting. Callers build an event, using the nested enums where
 * a value is constrained, then pass it to WishlistEventMapper.toAnalytics, which picks a branch by
 * subtype. Each branch fills in a fixed event name, a parameter map whose feature key is wishlist,
 * and a privacy flag. The enums supply the lowercase strings that end up in the map, and nothing
 * is stored between calls.
 */
package app.analytics.events

import shop.marker.Marker

sealed class WishlistEvent2 : Marker {
    /**
     * Item position is reported as given: index and totalIndices are not checked against each
     * other, so any pair of Int values reaches the map.
     */
    data class AddToCart(
        val itemId: Int,
        val orderType: OrderType,
        val index: Int,
        val totalIndices: Int
    ) : WishlistEvent2()

    /**
     * With the default, the mapped item_id is 0 rather than absent.
     */
    data class ClickReviewsInWishlist(
        val itemId: Int = 0
    ) : WishlistEvent2()

    /**
     * Has no fields, so its mapped event is the same on every call.
     */
    data object CloseWishlist : WishlistEvent2()

    data class CopyWishlistUrl(
        val status: String? = null,
        val urlType: String? = null,
        val linkUrl: String? = null
    ) : WishlistEvent2()

    data class OpenOverlay(
        val content: String? = null
    ) : WishlistEvent2()

    /**
     * The field order differs from AddToCart, with index and totalIndices first, so positional
     * construction must follow this order.
     */
    data class RemoveItemFromWishlist(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int
    ) : WishlistEvent2()

    data class SelectItemOfProductsInWishlist(
        val index: Int,
        val totalIndices: Int,
        val method: SelectMethod,
        val itemId: Int
    ) : WishlistEvent2()

    /**
     * Only enum values are accepted, so sub_feature is limited to the four SubFeature strings.
     */
    data class SelectWishlist(
        val subFeature: SubFeature
    ) : WishlistEvent2()

    data class ShareWishlist(
        val content: String = ""
    ) : WishlistEvent2()

    /**
     * itemIds is a single String, passed through as item_ids without splitting or formatting.
     */
    data class ShowProductsInWishlist(
        val itemIds: String
    ) : WishlistEvent2()

    data class ViewProductsInWishlist(
        val itemIds: String? = null
    ) : WishlistEvent2()

    /**
     * Stateless object: every call builds a new AnalyticsEvent from the event alone.
     */
    object WishlistEventMapper {
        /**
         * The when covers the sealed subtypes with no else branch, so a new WishlistEvent2
         * subclass needs a branch here before the code compiles. Three branches share the name
         * select_content (OpenOverlay, SelectWishlist and ShareWishlist) and differ only in their
         * sub_feature and content values.
         */
        fun toAnalytics(event: WishlistEvent2): AnalyticsEvent =
            when (event) {
                is AddToCart -> {
                    val itemId = event.itemId
                    // The enum's value string is sent, not its name, so OrderType.LEASE becomes
                    // lease.
                    val orderType = event.orderType.value
                    val index = event.index
                    val totalIndices = event.totalIndices
                    // Example: AddToCart(42, OrderType.SUBSCRIPTION, 2, 10) gives add_to_cart with
                    // item_id 42, order_type subscription, index 2 and total_indices 10. This is
                    // the only branch here that sets isPrivacyFriendly to true.
                    AnalyticsEvent(
                        name = "add_to_cart",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "wishlist",
                            "item_id" to itemId,
                            "order_type" to orderType,
                            "index" to index,
                            "total_indices" to totalIndices
                        ),
                        isPrivacyFriendly = true
                    )
                }

                is ClickReviewsInWishlist -> {
                    AnalyticsEvent(
                        name = "read_reviews",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "wishlist",
                            "item_id" to event.itemId
                        ),
                        isPrivacyFriendly = false
                    )
                }

                is CloseWishlist -> {
                    AnalyticsEvent(
                        name = "close",
                        params = mapOf(
                            "sub_feature" to null, "feature" to "wishlist"
                        ),
                        isPrivacyFriendly = false
                    )
                }

                is CopyWishlistUrl -> {
                    AnalyticsEvent(
                        name = "copy_url",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "wishlist",
                            "status" to null,
                            "url_type" to null,
                            "link_url" to null
                        ),
                        isPrivacyFriendly = false
                    )
                }

                is OpenOverlay -> {
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            "sub_feature" to "wishlist",
                            "feature" to "wishlist",
                            "content" to null
                        ),
                        isPrivacyFriendly = false
                    )
                }

                is RemoveItemFromWishlist -> {
                    val index = event.index
                    val totalIndices = event.totalIndices
                    val itemId = event.itemId
                    // Unlike the other branches, this map adds a list key set to wishlist
                    // alongside feature.
                    AnalyticsEvent(
                        name = "remove_item",
                        params = mapOf(
                            "list" to "wishlist",
                            "sub_feature" to null,
                            "feature" to "wishlist",
                            "index" to index,
                            "total_indices" to totalIndices,
                            "item_id" to itemId
                        ),
                        isPrivacyFriendly = false
                    )
                }

                is SelectItemOfProductsInWishlist -> {
                    val index = event.index
                    val totalIndices = event.totalIndices
                    // SelectMethod.IMAGE is sent as image and TITLE as title.
                    val method = event.method.value
                    val itemId = event.itemId
                    AnalyticsEvent(
                        name = "select_item",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "wishlist",
                            "index" to index,
                            "total_indices" to totalIndices,
                            "method" to method,
                            "item_id" to itemId
                        ),
                        isPrivacyFriendly = false
                    )
                }

                is SelectWishlist -> {
                    // Example: SelectWishlist(SubFeature.POP_UP) yields select_content with
                    // content wishlist, feature wishlist and sub_feature pop-up.
                    val subFeature = event.subFeature.value
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            "content" to "wishlist",
                            "feature" to "wishlist",
                            "sub_feature" to subFeature

                        ),
                        isPrivacyFriendly = false
                    )
                }

                is ShareWishlist -> {
                    // With the default, content is sent as an empty string rather than null.
                    val content = event.content
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            "sub_feature" to "wishlist_share_button",
                            "feature" to "wishlist",
                            "content" to content
                        ),
                        isPrivacyFriendly = false
                    )
                }

                is ShowProductsInWishlist -> {
                    val itemIds = event.itemIds
                    AnalyticsEvent(
                        name = "show_items",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "wishlist",
                            "item_ids" to itemIds
                        ),
                        isPrivacyFriendly = false
                    )
                }

                is ViewProductsInWishlist -> {
                    AnalyticsEvent(
                        name = "view_items",
                        params = mapOf(
                            "has_highlighted_segment" to null,
                            "sub_feature" to null,
                            "feature" to "wishlist",
                            "item_ids" to null
                        ),
                        isPrivacyFriendly = false
                    )
                }
            }
    }

    /**
     * Each constant carries the lowercase string written to order_type, so renaming a constant
     * leaves the reported value unchanged while editing value changes it.
     */
    enum class OrderType(val value: String) {
        PURCHASE("purchase"),
        SUBSCRIPTION("subscription"),
        LEASE("lease"),
    }

    enum class SelectMethod(val value: String) {
        IMAGE("image"),
        TITLE("title"),
    }

    enum class SubFeature(val value: String) {
        HEADER("header"),
        BOTTOM_NAVIGATION("bottom_navigation"),
        TOP_OF_THE_PAGE("top_of_the_page"),
        /**
         * This value uses a hyphen, unlike the underscores in the other three, and is sent exactly
         * as written.
         */
        POP_UP("pop-up")
    }
}
