/*
 * Groups the view-state mappers, currency formatter and locale manager that
 * ConfiguratorBlockViewModel hands to PriceUpdateReducer as a single parameter.
 */
package app.configurator5

import app.currency.CurrencyFormatter
import app.product.mapping.EnergyLabelMapper
import app.product.mapping.PriceAndStockViewStateMapper
import app.product.mapping.ProductBlockStatesMappers
import locale.LocaleManager

data class ConfiguratorPresentationMappers(
    val priceAndStockAvailabilityViewStateMapper: PriceAndStockViewStateMapper,
    val configuratorDomainToPresentationMapper: ProductBlockStatesMappers,
    val energyLabelDomainToPresentationMapper: EnergyLabelMapper,
    val currencyFormatter: CurrencyFormatter,
    val localeProvider: LocaleManager
)
