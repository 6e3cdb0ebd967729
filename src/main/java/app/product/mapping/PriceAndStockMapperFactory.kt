/*
 * Holds the locale manager, currency formatter and energy-label mapper as private constructor
 * dependencies.
 */
package app.product.mapping

import app.currency.CurrencyFormatter
import locale.LocaleManager

class PriceAndStockMapperFactory(
    private val localeProvider: LocaleManager,
    private val currencyFormatter: CurrencyFormatter,
    private val energyLabelDomainToPresentationMapper: EnergyLabelMapper
) {

}
