/*
 * Builds the combined price and stock view state for a product from a Params bundle. It picks one
 * price presentation by priority and formats every amount as COMMERCIAL with CurrencyFormatter. It
 * maps the stock status through StockAvailabilityMapper together with the next-day-delivery flag,
 * and it builds a separate personal discount state whenever a discount exists. When a list price
 * is present, it is formatted and shown with the selected country and the brand name.
 */
package app.price.view

import app.delivery3.DeliveryProposition
import app.price.format.CurrencyFormatter
import app.price.format.PriceType
import app.pricestock.PriceAndStockAvailabilityViewState
import app.product.PersonalDiscount
import app.product.Subscription
import eu.telmetix.composedesignsystem.composables.price.ListPriceViewState
import eu.telmetix.composedesignsystem.composables.price.PriceViewState
import locale.LocaleManager
import search.StockStatus
import java.math.BigDecimal

class PriceViewModelMapper(
    private val priceFormatter: CurrencyFormatter,
    private val availabilityMapper: StockAvailabilityMapper,
    private val subscriptionFormatter: LocaleManager,
) {

    fun mapToPriceUiState(
        params: Params
    ): PriceAndStockAvailabilityViewState {

        // Branches are tried in order: a selected subscription beats trade-in, trade-in beats a
        // personal discount, and the standard price is the fallback. For example, an unselected
        // subscription plus a personal discount yields PersonalDiscountState.
        val priceViewState = when {
            // Both conditions are needed, so a subscription that is present but not selected falls
            // through to the later branches.
            params.subscription != null && params.isSubscriptionSelected -> PriceViewState.OneTimeFeeState(
                priceFormatter.format(params.subscription.installmentAmount, PriceType.COMMERCIAL),
                priceFormatter.format(params.subscription.depositAmount, PriceType.COMMERCIAL),
                params.showSubscriptionOneTimePayment
            )
            // Needs both a trade-in price and the permission flag. The full sales price is shown,
            // and the trade-in value is passed through as an unformatted string.
            params.tradInPrice != null && params.canShowPriceAfterTradeIn -> PriceViewState.TradeInState(
                priceFormatter.format(params.salesPrice, PriceType.COMMERCIAL),
                params.listPrice?.let {
                    ListPriceViewState(
                        priceFormatter.format(it, PriceType.COMMERCIAL),
                        subscriptionFormatter.selectedCountry(),
                        params.brandName
                    )
                },
                params.tradInPrice
            )
            // The discounted price takes the place of the sales price, and the discount label
            // comes from the same PersonalDiscount.
            params.personalDiscount != null -> PriceViewState.PersonalDiscountState(
                priceFormatter.format(params.personalDiscount.discountedPrice, PriceType.COMMERCIAL),
                params.listPrice?.let {
                    ListPriceViewState(
                        priceFormatter.format(it, PriceType.COMMERCIAL),
                        subscriptionFormatter.selectedCountry(),
                        params.brandName
                    )
                },
                params.personalDiscount.discountLabel
            )
            else -> PriceViewState.StandardState(
                priceFormatter.format(params.salesPrice, PriceType.COMMERCIAL),
                params.listPrice?.let {
                    ListPriceViewState(
                        priceFormatter.format(it, PriceType.COMMERCIAL),
                        subscriptionFormatter.selectedCountry(),
                        params.brandName
                    )
                }
            )
        }

        // Null when there is no delivery proposition. StockAvailabilityMapper treats null the same
        // as false.
        val nextDayDelivery = params.deliveryProposition?.canOfferNextDayDelivery
        val stockAvailabilityViewState = availabilityMapper.map(params.availabilityState, nextDayDelivery)

        // Built separately from priceViewState, so when the discount branch won above, an equal
        // discount state appears in both slots of the result.
        val personalDiscountViewState = params.personalDiscount?.let {
            PriceViewState.PersonalDiscountState(
                priceFormatter.format(it.discountedPrice, PriceType.COMMERCIAL),
                params.listPrice?.let {
                    ListPriceViewState(
                        priceFormatter.format(it, PriceType.COMMERCIAL),
                        subscriptionFormatter.selectedCountry(),
                        params.brandName
                    )
                },
                it.discountLabel
            )
        }

        return PriceAndStockAvailabilityViewState(
            priceViewState,
            personalDiscountViewState,
            stockAvailabilityViewState,
            params.showAvailabilityState
        )
    }

    /**
     * salesPrice, listPrice, availabilityState, deliveryProposition and brandName have no defaults
     * and must always be passed, even when they are null.
     */
    data class Params(
        val salesPrice: BigDecimal,
        val listPrice: BigDecimal?,
        val availabilityState: StockStatus,
        val personalDiscount: PersonalDiscount? = null,
        val isSubscriptionSelected: Boolean = false,
        val subscription: Subscription? = null,
        val showSubscriptionOneTimePayment: Boolean = true,
        val canShowPriceAfterTradeIn: Boolean = false,
        val tradInPrice: String? = null,
        val deliveryProposition: DeliveryProposition?,
        val showAvailabilityState: Boolean = true,
        val isASecondChanceProduct: Boolean = false,
        val brandName: String?,
    )
}
