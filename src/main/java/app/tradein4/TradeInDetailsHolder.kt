/*
 * Wraps a CurrencyFormatter, exposed as the public source property.
 */
package app.tradein4

import currency.CurrencyFormatter

class TradeInDetailsHolder(val source: CurrencyFormatter)
