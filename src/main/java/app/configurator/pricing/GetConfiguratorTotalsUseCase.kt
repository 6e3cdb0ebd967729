/*
 * Builds one ConfiguratorPricing from three calculators. Each slot's default product supplies the
 * sales and list prices, and each slot's discount percentage feeds the discount average. The main
 * product's sales price goes into both totals.
 */
package app.configurator.pricing

import app.configurator.usecases.GetConfiguratorPricingUseCase
import app.configurator3.ConfiguratorPricing
import app.configurator3.PricingUseCaseParam
import app.configurator3.TotalListPriceUseCaseParam
import app.configurator3.TotalSalesPriceUseCaseParam

internal class GetConfiguratorTotalsUseCase(
    private val calculateConfiguratorsTotalSalesPriceUseCase: SalesPriceTotalUseCase,
    private val calculateConfiguratorsTotalListPriceUseCase: ListPriceTotalUseCase,
    private val calculateConfiguratorsDiscountPercentageUseCase: DiscountPercentageUseCase,
) : GetConfiguratorPricingUseCase {
    override fun invoke(params: PricingUseCaseParam): ConfiguratorPricing {
        val mainProductSalesPrice = params.mainProductSalesPrice
        val slots = params.slots

        // Example: main price 100 and two slots with sales prices 40 and 30, list prices 50 and
        // 40, and discounts 20 and 0 give 170 sales, 190 list and discount 20, because only slots
        // with a positive discount count.
        return ConfiguratorPricing(
            totalSalesPrice = calculateConfiguratorsTotalSalesPriceUseCase(
                TotalSalesPriceUseCaseParam(
                    salesPrices = slots.map { it.defaultConfiguratorProduct.salesPrice },
                    mainProductSalesPrice = mainProductSalesPrice,
                ),
            ),
            totalListPrice = calculateConfiguratorsTotalListPriceUseCase(
                TotalListPriceUseCaseParam(
                    listPrices = slots.map { it.defaultConfiguratorProduct.listPrice },
                    mainProductSalesPrice = mainProductSalesPrice,
                ),
            ),
            accessoriesDiscountPercentage = calculateConfiguratorsDiscountPercentageUseCase(
                param = slots.map { it.discountPercentage },
            ),
        )
    }
}
