/*
 * Adds the main sales price to the slot sales price sum, so with no slots it returns the main
 * price.
 */
package app.configurator.pricing

import app.configurator3.TotalSalesPriceUseCaseParam
import app.content.model.SuspendFunction

class SalesPriceTotalUseCase : SuspendFunction<TotalSalesPriceUseCaseParam, Double> {

    override fun invoke(params: TotalSalesPriceUseCaseParam): Double {
        return params.mainProductSalesPrice.toDouble() + params.salesPrices.sum()
    }
}
