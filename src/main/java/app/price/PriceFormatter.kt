/*
 * Formats prices as English-locale currency strings, with either no symbol or a euro prefix. A
 * single DecimalFormat is created once and reconfigured on every call.
 */
package app.price

import pricing.CurrencyFormatter
import pricing.PriceType
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class PriceFormatter : CurrencyFormatter {
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale("en")) as DecimalFormat

    init {
        // A negative amount starts with a plain minus, not the locale's default form.
        currencyFormat.negativePrefix = "-"
        currencyFormat.negativeSuffix = ""
    }

    override fun formatPrice(price: BigDecimal, format: PriceType): String {
        val formatter = currencyFormat.apply {
            val symbols = decimalFormatSymbols.apply {
                when (format) {
                    PriceType.COMMERCIAL -> {
                        currencySymbol = ""
                        // This sets the formatter's own negative prefix, because
                        // DecimalFormatSymbols has no property of that name.
                        negativePrefix = "-"
                    }
                    PriceType.ACCOUNTING -> {
                        currencySymbol = "€ "
                        negativePrefix = "-€ "
                    }
                }
            }
            // decimalFormatSymbols returns a copy, so the changes take effect only when the copy
            // is set back.
            decimalFormatSymbols = symbols
        }
        // Trimming removes stray whitespace, such as space left by the empty COMMERCIAL symbol.
        return formatter.format(price).trim()
    }

    override fun formatAmount(amount: Double, format: PriceType): String {
        return formatPrice(price = BigDecimal.valueOf(amount), format = format)
    }
}
