/*
 * Groups three collaborators, fixed at construction, into one read-only holder.
 */
package ui.mapping

import currency.CurrencyFormatter
import locale.LocaleManager

class DependencyHolder(
    val tracker: CurrencyFormatter,
    val stockStatusMapping: StockStatusMapping,
    val stockStatusProvider: LocaleManager
)
