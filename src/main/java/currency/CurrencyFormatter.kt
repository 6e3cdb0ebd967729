/*
 * Formats prices with a Belgian French currency format whose symbol is changed for each PriceType.
 * Commercial prices have no symbol, and whole amounts end in ",-". Accounting prices use a euro
 * symbol followed by a space, and whole amounts drop ",00". formatDouble converts the value with
 * BigDecimal.valueOf and then calls format.
 */
package currency

import price.PriceType
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class CurrencyFormatter : price.CurrencyFormatter {

    private val currencyFormat: DecimalFormat = (NumberFormat.getCurrencyInstance(Locale("fr", "BE")) as DecimalFormat).also {
        it.negativePrefix = "-"
    }

    override fun format(price: BigDecimal, format: PriceType): String {
        val formatInstance = currencyFormat

        // DecimalFormat hands out a copy of its symbols, so these edits only take effect once they
        // are assigned back to the format.
        val symbols: DecimalFormatSymbols = formatInstance.decimalFormatSymbols
        if (format == PriceType.COMMERCIAL) {
            symbols.currencySymbol = ""
        }
        if (format == PriceType.ACCOUNTING) {
            symbols.currencySymbol = "€ "
        }

        symbols.groupingSeparator = ' '
        formatInstance.decimalFormatSymbols = symbols
        var formatedPrice = formatInstance.format(price)

        // Prices below 10.000 are shown without the grouping separator set above, nor the French one
        // that a currency format may keep as its own
        if (price < BigDecimal("10000")) {
            val s: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.FRENCH)
            // For example, 9999 formatted as "9 999,00" becomes "9999,00", while 10000 keeps its
            // separator.
            formatedPrice = formatedPrice.replace(symbols.groupingSeparator.toString(), "")
                .replace(s.groupingSeparator.toString(), "")
        }

        return when (format) {
            // For example, 12 ends in "12,-" while 12.50 keeps its cents. Trimming removes the
            // space left by the empty symbol.
            PriceType.COMMERCIAL -> formatedPrice.replace(",00", ",-").trim()
            PriceType.ACCOUNTING -> formatedPrice.replace(",00", "")
        }
    }

    override fun formatDouble(
        price: Double,
        format: PriceType,
    ): String {
        val decimal = BigDecimal.valueOf(price)
        return format(decimal, format)
    }
}
