/*
 * Groups a CurrencyFormatter and a LocaleProvider as two public read-only constructor properties.
 */
package app.ui.pricing

import formatting.CurrencyFormatter
import locale.LocaleProvider

class PriceDisplay(
    val currencyFormatter: CurrencyFormatter,
    val localeProvider: LocaleProvider,
)
