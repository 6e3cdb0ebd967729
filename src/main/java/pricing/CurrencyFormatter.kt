package pricing

/** The app's price formatter and its price types under the package that the energy values import them from. */
typealias CurrencyFormatter = price.CurrencyFormatter

typealias PriceType = price.PriceType
