/*
 * Bundles a CurrencyFormatterHolder and a CurrencyFormatter as two read-only properties, with no
 * logic.
 */
package app.collection.presentation

import currency.CurrencyFormatter

internal class CollectionProductMapperHolder(
    val collectionProductDomainToPresentationMapper: CurrencyFormatterHolder,
    val currencyFormatter: CurrencyFormatter
)
