package eu.telmetix.designsystem.atoms.inthebox

import promotion.PromotionType

/**
 * What the "in the box" section lists: the product's own items, or, when promotions bring items
 * of their own, one group per promotion.
 */
sealed interface InTheBoxViewState {

    data class ItemsState(val items: List<Item>) : InTheBoxViewState

    data class PromotionsState(val promotionGroups: List<PromotionGroup>) : InTheBoxViewState

    /**
     * The items that come with one promotion's product.
     */
    data class PromotionGroup(val productName: String, val items: List<Item>)

    /**
     * One row: a plain item, an item that opens its content (the manual) on a tap, or a promotion
     * product with its price.
     */
    sealed interface Item {
        val name: String

        data class LoadingItem(override val name: String) : Item

        data class ContentItem(override val name: String, val productId: String) : Item

        data class PromotionItem(
            override val name: String,
            val price: String,
            val productId: String,
            val promotionType: PromotionType,
        ) : Item
    }
}
