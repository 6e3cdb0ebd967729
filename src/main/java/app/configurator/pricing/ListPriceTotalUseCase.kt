/*
 * Totals a configurator's list price: the slot list prices plus the main product's sales price.
 */
package app.configurator.pricing

import app.configurator3.TotalListPriceUseCaseParam
import app.content.model.SuspendFunction

class ListPriceTotalUseCase : SuspendFunction<TotalListPriceUseCaseParam, Double> {

    override fun invoke(params: TotalListPriceUseCaseParam): Double {
        val listPrice = params.listPrices.sum()
        // With no slots, or an all-zero sum, the result is 0.0 and not the main price alone.
        return if (listPrice == 0.0) {
            0.0
        } else {
            params.mainProductSalesPrice.toDouble() + listPrice
        }
    }
}
