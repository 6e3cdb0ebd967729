package app.configurator.pricing

import app.configurator3.ConfiguratorSlotPricesUseCaseParam
import app.configurator3.ConfiguratorSlotPricing
import app.content.model.SuspendFunction

/**
 * Use case to calculate the list price and discounted sales price of a single configurator slot.
 * A slot contains extra (accessory) products and supports configurator specific pricing
 * (list price, discounted sales price and discount percentage).
 *
 * To calculate the total price of the configurator. Use [ListPriceTotalUseCase],
 * [SalesPriceTotalUseCase] or [DiscountPercentageUseCase] instead
 */
class SlotPriceCalculator :
    SuspendFunction<ConfiguratorSlotPricesUseCaseParam, ConfiguratorSlotPricing> {

    /**
     * The input sales price is returned unchanged as the list price; only the discounted price is
     * derived from it.
     */
    override fun invoke(params: ConfiguratorSlotPricesUseCaseParam): ConfiguratorSlotPricing {
        val listPrice = params.originalSalesPrice

        // Percentage is applied as a fraction of 100, e.g. list price 200.0 with discount 15 gives
        // 200.0 - 30.0 = 170.0.
        val discountedSalesPrice = listPrice - (params.discountPercentage * listPrice / 100)

        return ConfiguratorSlotPricing(
            discountedSalesPrice = discountedSalesPrice,
            listPrice = listPrice,
        )
    }
}
