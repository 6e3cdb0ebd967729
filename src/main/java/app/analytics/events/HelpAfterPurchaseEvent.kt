/*
 * Models user actions on the help-after-purchase screen as a sealed hierarchy and converts them to
 * AnalyticsEvent records through the stateless HelpEventMapper. toAnalyticsEvent dispatches on the
 * runtime subclass to a private map overload, and each overload names the event and fills a
 * parameter map tagged with feature help_after_purchase. Where an event holds one of the nested
 * enums, the overload writes the enum's value string, not its name, so those strings are what the
 * analytics record carries. CustomerService implements Marker without extending the sealed class,
 * so the mapper's when never has to handle it.
 */
package app.analytics.events

import shop.marker.Marker

sealed class HelpAfterPurchaseEvent : Marker {

    object HelpEventMapper {

        /**
         * Exhaustive over the sealed subclasses, so a new subclass breaks compilation here until
         * it gets a branch; the smart cast in each branch selects the matching map overload.
         */
        fun toAnalyticsEvent(event: HelpAfterPurchaseEvent): AnalyticsEvent = when (event) {
            is ShowElement -> map(event)
            is ViewElement -> TODO()
            is SelectAllAccessories -> TODO()
            is SelectArticle -> map(event)
            is SelectManual -> TODO()
            is SelectProduct -> TODO()
            is ClickAccessoryEntrance -> map(event)
            is GoToMyOrder -> map(event)
            is GoToRenbeBex -> map(event)
            is SelectProductWithPill -> map(event)
        }

        /**
         * Sends select_option with sub_feature fixed to pills; for SelectProductWithPill(2, 5,
         * PREFERRED, "x") it yields index 2, total_indices 5, selection_type "preferred" and
         * option_name "x".
         */
        private fun map(event: SelectProductWithPill) = AnalyticsEvent(
            name = "select_option",
            params = mapOf(
                "sub_feature" to "pills",
                "attribute" to null,
                "feature" to "help_after_purchase",
                "index" to event.index,
                "total_indices" to event.totalIndices,
                "selection_type" to event.selectionType.value,
                "option_name" to event.optionName
            ),
            false
        )

        /**
         * Example: ShowElement(itemId = 7, nrOfArticles = 3, subFeature = REGULAR) gives
         * show_item_support with item_id 7, nr_of_articles 3 and sub_feature "regular".
         */
        private fun map(event: ShowElement) = AnalyticsEvent(
            name = "show_item_support",
            params = mapOf(
                "feature" to "help_after_purchase",
                "item_id" to event.itemId,
                "nr_of_articles" to event.nrOfArticles,
                "sub_feature" to event.subFeature.value

            ),
            false
        )

        /**
         * Copies position, link title, URL and id from the event and writes the ArticleSubFeature
         * value string as sub_feature.
         */
        private fun map(option: SelectArticle) = AnalyticsEvent(
            name = "select_article",
            params = mapOf(
                "feature" to "help_after_purchase",
                "index" to option.index,
                "total_indices" to option.totalIndices,
                "article_link_title" to option.articleLinkTitle,
                "article_url" to option.articleUrl,
                "article_id" to option.articleId,
                "has_video" to false,
                "sub_feature" to option.subFeature.value
            ),
            false
        )

        /**
         * Emits select_item_support carrying only the item id and the SupportSubFeature value
         * string.
         */
        private fun map(event: GoToRenbeBex) = AnalyticsEvent(
            name = "select_item_support",
            params = mapOf(
                "feature" to "help_after_purchase",
                "item_id" to event.itemId,
                "sub_feature" to event.subFeature.value
            ),
            false
        )

        private fun map(event: ClickAccessoryEntrance) = AnalyticsEvent(
            name = "select_item_list",
            params = mapOf(
                "sub_feature" to "regular",
                "feature" to "help_after_purchase",
                "index" to 0,
                "total_indices" to 0,
                "item_list_id" to 0,
                "item_list_name" to null,
                "number_of_items" to 0
            ),
            false
        )

        private fun map(event: GoToMyOrder) = AnalyticsEvent(
            name = "select_order",
            params = mapOf(
                "sub_feature" to "prominent_above_the_fold",
                "index" to null,
                "total_indices" to null,
                "method" to null,
                "feature" to "help_after_purchase",
                "order_id" to 0
            ),
            false
        )
    }

    data class ViewElement(
        val itemId: Int = 0,
        val subFeature: String? = null
    ) : HelpAfterPurchaseEvent()

    data class ShowElement(
        val itemId: Int,
        val nrOfArticles: Int,
        val subFeature: ElementSubFeature
    ) : HelpAfterPurchaseEvent()

    /**
     * articleLinkTitle, articleUrl and articleId are non-null Strings with no defaults, and they
     * feed the article_* parameters directly.
     */
    data class SelectArticle(
        val index: Int,
        val totalIndices: Int,
        val articleLinkTitle: String,
        val articleUrl: String,
        val articleId: String,
        val hasVideo: Boolean = false,
        val subFeature: ArticleSubFeature
    ) : HelpAfterPurchaseEvent()

    data class SelectManual(
        val content: String? = null,
        val subFeature: String? = null
    ) : HelpAfterPurchaseEvent()

    data class SelectAllAccessories(
        val subFeature: String? = null
    ) : HelpAfterPurchaseEvent()

    data class SelectProduct(
        val method: String? = null,
        val itemId: Int = 0
    ) : HelpAfterPurchaseEvent()

    data class ClickAccessoryEntrance(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val itemListId: Int = 0,
        val itemListName: String? = null,
        val numberOfItems: Int = 0
    ) : HelpAfterPurchaseEvent()

    data class GoToMyOrder(
        val orderId: Int = 0
    ) : HelpAfterPurchaseEvent()

    data class GoToRenbeBex(
        val itemId: Int,
        val subFeature: SupportSubFeature
    ) : HelpAfterPurchaseEvent()

    /**
     * All four fields are required; selectionType is held as an enum and becomes its lowercase
     * string only when mapped.
     */
    data class SelectProductWithPill(
        val index: Int,
        val totalIndices: Int,
        val selectionType: SelectionType,
        val optionName: String
    ) : HelpAfterPurchaseEvent()

    /**
     * Its value string becomes the sub_feature parameter of select_item_support.
     */
    enum class SupportSubFeature(val value: String) {
        PROMINENT_ABOVE_THE_FOLD("prominent_above_the_fold"),
        PROMINENT_BELOW_THE_FOLD("prominent_below_the_fold"),
        LESS_PROMINENT("less_prominent"),
        REGULAR("regular")
    }

    enum class ArticleSubFeature(val value: String) {
        PROMINENT_BELOW_THE_FOLD("prominent_below_the_fold"),
        REGULAR("regular")
    }

    /**
     * value is written as the selection_type parameter for pill selections.
     */
    enum class SelectionType(val value: String) {
        PRE_SELECTED("pre_selected"),
        SELECTED("selected"),
        PREFERRED("preferred")
    }

    /**
     * Same four placements as SupportSubFeature, kept as a separate type so ShowElement accepts
     * only this one.
     */
    enum class ElementSubFeature(val value: String) {
        PROMINENT_ABOVE_THE_FOLD("prominent_above_the_fold"),
        PROMINENT_BELOW_THE_FOLD("prominent_below_the_fold"),
        LESS_PROMINENT("less_prominent"),
        REGULAR("regular")
    }

    /** The order detail's customer service link (app.order.events.OrderDetailViewModel), a marker of its own. */
    object CustomerService : Marker
}
