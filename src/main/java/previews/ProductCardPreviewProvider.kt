/*
 * Supplies a fixed ProductContent sample for Compose previews of a product card. It sets a name,
 * image, a choice label with fact and slogan texts, and a promo label. It also sets a rating with
 * review count, a data-sheet link, price with next-day delivery and stock of 10, highlights, a
 * checked "Compare" checkbox and a second-chance offer. Other preview providers read this sample
 * directly and adjust it with copy.
 */
package previews

import app.facebook2.ProductContent
import app.facebook2.PromoIconAlignment
import app.facebook2.PromoItem
import app.facebook2.SecondChanceOptionViewState
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.highlights.ProductHighlightsList
import app.productsheet.DataSheetLinkHolder
import app.compose3.AvailabilityState2
import app.result2.ResourceOrUrl.ResourceRef
import app.ui.state2.TextViewState.PluralState
import app.ui.state2.TextViewState.StringState
import app.label.CheckboxState
import app.pricestock.PriceAndStockAvailabilityViewState
import common.countable.Countable
import eu.telmetix.composedesignsystem.composables.price.PriceViewStatePreviews
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState.SalesPriceSize
import eu.telmetix.shop.R
import rating.RatingBarData

class ProductCardPreviewProvider : Countable<ProductContent> {
    /**
     * As a companion property, the sample is built once, when the companion is first used, and the
     * same instance is shared by every reader.
     */
    companion object {
        /**
         * showEnergyLabelSpacer is false and hasFreeShipment is true here. The sales-price
         * provider copies this value and sets hasFreeShipment to null. The second-chance option
         * has its own productId, "12345", and a small sales price with no old price, marked as
         * available.
         */
        val PREVIEW_PRODUCT = ProductContent(
            productId = "1",
            productName = StringState("Samsung QLED 8K 65Q800T (2020) with a little bit of extra testing test"),
            productImageViewData = ResourceRef(R.drawable.img_preview_banner),
            primaryPromoIcon = PromoItem.CoolbluesChoiceLabel(
                slogans = FactSloganData(
                    PluralState(R.string.coolblues_choice_fact),
                    PluralState(R.string.coolblues_choice_slogan),
                    FactSloganSize.SMALL,
                ),
            ),
            secondaryPromoIcon = PromoItem.PromoLabel2(promo = "Good deal wow"),
            ratingBarData = RatingBarData(5.0),
            ratingCount = StringState("102 reviews"),
            energyLabelViewState = DataSheetLinkHolder.productDataSheetLink,
            showEnergyLabelSpacer = false,
            promoIconAlignment = PromoIconAlignment.ABOVE_PRODUCT_IMAGE,
            priceAndStockAvailabilityViewState = PriceAndStockAvailabilityViewState(
                priceViewState = PriceViewStatePreviews.buying,
                availabilityState = AvailabilityState2.NextDayDelivery,
                stockCount = 10,
            ),
            productHighlightsViewState = ProductHighlightsList.HIGHLIGHTS,
            coolbluesChoiceTitle = CheckboxState(
                title = "Compare",
                showFullCheckbox = false,
                checked = true,
            ),
            secondChanceOptionViewState = SecondChanceOptionViewState(
                productId = "12345",
                salesPriceViewState =
                SalesPriceViewState(
                    price = "1000,0",
                    oldPrice = null,
                    isUnavailable = false,
                    size = SalesPriceSize.SMALL,
                ),
            ),
            hasFreeShipment = true,
        )
    }
}
