package price

import java.math.BigDecimal

/** Formats an amount as a price; currency.CurrencyFormatter is the app's one. */
interface CurrencyFormatter {

    fun format(price: BigDecimal, format: PriceType): String

    fun formatDouble(price: Double, format: PriceType): String

    /** formatDouble under the name that its callers with a Double amount give it. */
    fun format(price: Double, format: PriceType): String = formatDouble(price, format)
}
