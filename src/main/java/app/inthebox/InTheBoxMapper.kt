/*
 * Turns delivered-with product data into an in-the-box view state. Promotion sub-products with
 * delivered items become named groups and take precedence. Otherwise the main product's delivered
 * items become a flat list, with a free virtual product inserted when one is given. With neither,
 * the result is null. Item names that match a manual keyword become links when a manual URL
 * exists, and all other names become plain entries.
 */
package app.inthebox

import eu.telmetix.designsystem.atoms.inthebox.InTheBoxViewState
import price.CurrencyFormatter
import price.PriceType
import app.product2.DeliveredWith
import app.product2.PromoType
import app.product2.SubProductDeliveredWith
import app.product2.VirtualFreeProduct
import promotion.PromotionType

class InTheBoxMapper(
    val priceFormatter: CurrencyFormatter,
) {

    fun mapToState(
        deliveredWith: DeliveredWith?,
        virtualFree: VirtualFreeProduct?,
        promotions: List<SubProductDeliveredWith>,
    ): InTheBoxViewState? {
        // Sub-products with empty delivered lists are dropped, and the virtual free product is
        // never added inside groups.
        val promotionGroups = promotions.mapNotNull { promotion ->
            val promotionDeliveredWith = promotion.deliveredWith
            if (promotionDeliveredWith.deliveredWithList.isNotEmpty()) {
                InTheBoxViewState.PromotionGroup(
                    promotion.productName,
                    mapToItems(promotionDeliveredWith, null)
                )
            } else {
                null
            }
        }

        return when {
            promotionGroups.isNotEmpty() -> InTheBoxViewState.PromotionsState(promotionGroups)

            // Reached only when no promotion group survived.
            deliveredWith != null && deliveredWith.deliveredWithList.isNotEmpty() -> {
                InTheBoxViewState.ItemsState(mapToItems(deliveredWith, virtualFree))
            }

            else -> null
        }
    }

    fun mapToItems(
        deliveredWith: DeliveredWith,
        virtualFree: VirtualFreeProduct?,
    ): List<InTheBoxViewState.Item> {
        val manualDelivery = deliveredWith.manual
        // Matching is case-insensitive against four fixed keywords and needs a non-null manual;
        // for example, "Manual" with a manual URL becomes a content link.
        val itemList = deliveredWith.deliveredWithList.map { itemName ->
            val manualValues = listOf("manual", "instructions", "mode d'emploi", "handleiding")
            val contentItem =
                if (manualDelivery != null && itemName.lowercase() in manualValues) {
                    InTheBoxViewState.Item.ContentItem(itemName, manualDelivery.url)
                } else {
                    InTheBoxViewState.Item.LoadingItem(itemName)
                }
            contentItem
        }

        return itemList.toMutableList().apply {
            if (virtualFree != null) {
                val promotionItem = InTheBoxViewState.Item.PromotionItem(
                    name = virtualFree.fullName,
                    price = priceFormatter.format(virtualFree.price, PriceType.COMMERCIAL),
                    productId = virtualFree.productId,
                    promotionType = when (virtualFree.promotionType) {
                        // This exhaustive when maps each promo type one to one.
                        PromoType.NORTON -> PromotionType.NORTON
                        PromoType.FREE_WITH -> PromotionType.FREE_WITH
                    }
                )

                // Placed right after the first manual entry, or at the start if there is none
                val contentItemIndex = indexOfFirst { it is InTheBoxViewState.Item.ContentItem }
                // indexOfFirst returns -1 when there is no content item, which gives index 0; for
                // [Charger, Manual, Cable] the promotion lands at index 2.
                add(contentItemIndex + 1, promotionItem)
            }
        }
    }
}
