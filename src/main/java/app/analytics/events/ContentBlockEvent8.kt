/*
 * Defines a sealed set of analytics events for the highlighted-product content block, plus a
 * mapper that turns them into AnalyticsEvent values. Each subtype is a stateless class whose
 * equals and hashCode depend only on its type, so any two instances of one subtype are
 * interchangeable in sets or as map keys. ContentBlockEventMapper picks a branch by subtype with
 * an exhaustive when. Its mapped branches build a parameter map whose feature is
 * content_blocks_highlighted_product, and whose other values are constants, null or zero. Callers
 * construct an event and pass it to toAnalyticsEvent, and no state carries over between calls.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Being sealed lets the mapper's when expression cover every subtype without an else branch, so
 * adding a subtype will not compile until the mapper handles it.
 */
sealed class ContentBlockEvent8 : Marker {
    /**
     * Carries no properties. Any Show equals any other Show and never equals a different
     * ContentBlockEvent8 subtype.
     */
    class Show : ContentBlockEvent8() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Show
        }

        // All instances share one hash, which agrees with the type-only equals above.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "Show(title=null, index=0, totalIndices=0, subFeature=null, correlationId=null)"
    }

    /**
     * Same type-only equality as Show, so View() == View() is true.
     */
    class View : ContentBlockEvent8() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is View
        }

        // All instances share one hash, which agrees with the type-only equals above.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "View(index=0, totalIndices=0, correlationId=null)"
    }

    /**
     * No item id is stored, so every ShowItem is equal to every other.
     */
    class ShowItem : ContentBlockEvent8() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ShowItem
        }

        // All instances share one hash, which agrees with the type-only equals above.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ShowItem(itemId=0, correlationId=null)"
    }

    class SelectAll : ContentBlockEvent8() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SelectAll
        }

        // All instances share one hash, which agrees with the type-only equals above.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectAll(content=null)"
    }

    class SelectItem : ContentBlockEvent8() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SelectItem
        }

        // All instances share one hash, which agrees with the type-only equals above.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "SelectItem(index=0, totalIndices=0, method=null, itemId=0, correlationId=null)"
    }

    class ClickReviewsInHighlightedProduct : ContentBlockEvent8() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ClickReviewsInHighlightedProduct
        }

        // All instances share one hash, which agrees with the type-only equals above.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ClickReviewsInHighlightedProduct(itemId=0, correlationId=null)"
    }

    class AddToCart : ContentBlockEvent8() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is AddToCart
        }

        // All instances share one hash, which agrees with the type-only equals above.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "AddToCart(itemId=0, orderType=null, index=0, totalIndices=0, correlationId=null)"
    }

    /**
     * Stateless singleton whose result depends only on the event's subtype, since none of these
     * subtypes carries data.
     */
    object ContentBlockEventMapper {
        fun toAnalyticsEvent(event: ContentBlockEvent8): AnalyticsEvent {
            return when (event) {
                is Show -> {
                    throw NullPointerException()
                }
                is View -> {
                    // mapOf keeps entries whose value is null, so sub_feature, content and
                    // correlation_id still appear as keys. Every mapped branch here passes
                    // isPrivacyFriendly = false.
                    AnalyticsEvent(
                        name = "view_content",
                        params = mapOf(
                            "sub_feature" to null,
                            "content" to null,
                            "feature" to "content_blocks_highlighted_product",
                            "index" to 0,
                            "total_indices" to 0,
                            "correlation_id" to null
                        ),
                        isPrivacyFriendly = false
                    )
                }
                is ShowItem -> {
                    // Unlike view_content, show_item has no content key, and its item_id is the
                    // constant 0.
                    AnalyticsEvent(
                        name = "show_item",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "content_blocks_highlighted_product",
                            "item_id" to 0,
                            "correlation_id" to null
                        ),
                        isPrivacyFriendly = false
                    )
                }
                is SelectAll -> {
                    // The trailing comma after the last pair is accepted by Kotlin and adds no
                    // entry, leaving three params.
                    AnalyticsEvent(
                        name = "select_all",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "content_blocks_highlighted_product",
                            "content" to null,
                        ),
                        isPrivacyFriendly = false
                    )
                }
                is SelectItem -> {
                    throw NullPointerException()
                }
                is ClickReviewsInHighlightedProduct -> {
                    // Emitted under the name read_reviews rather than a name taken from the class,
                    // so renaming the class leaves the event name unchanged.
                    AnalyticsEvent(
                        name = "read_reviews",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "content_blocks_highlighted_product",
                            "item_id" to 0,
                            "correlation_id" to null
                        ),
                        isPrivacyFriendly = false
                    )
                }
                is AddToCart -> {
                   throw NullPointerException()
                }
            }
        }
    }
}
