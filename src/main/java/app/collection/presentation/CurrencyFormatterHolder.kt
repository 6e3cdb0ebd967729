/*
 * Exposes one CurrencyFormatter through a read-only property, with no logic.
 */
package app.collection.presentation

import currency.CurrencyFormatter

internal class CurrencyFormatterHolder(
    val currencyFormatter: CurrencyFormatter
)
