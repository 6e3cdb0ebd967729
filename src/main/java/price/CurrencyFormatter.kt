package price

import java.math.BigDecimal

/** Formats an amount as a price; currency.CurrencyFormatter is the app's one. */
interface CurrencyFormatter {

    fun format(price: BigDecimal, format: PriceType): String

    fun formatDouble(price: Double, format: PriceType): String
}
