package formatting

/** The price formatter, under the name the pricing holders import. */
typealias CurrencyFormatter = price.CurrencyFormatter
