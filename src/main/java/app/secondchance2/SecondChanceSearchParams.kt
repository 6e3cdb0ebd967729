/*
 * Holds a CurrencyFormatter as query and a LocaleManager as region.
 */
package app.secondchance2

import currency.CurrencyFormatter
import locale.LocaleManager

class SecondChanceSearchParams(val query: CurrencyFormatter, val region: LocaleManager)
