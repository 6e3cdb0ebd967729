/*
 * Holds a currency formatter and locale manager as private constructor dependencies.
 */
package app.product.mapping

import app.currency.CurrencyFormatter
import locale.LocaleManager

class PriceAndStockViewStateMapper(
    private val currencyFormatter: CurrencyFormatter,
    private val localeProvider: LocaleManager
) {

}
