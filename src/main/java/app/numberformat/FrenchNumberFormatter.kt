/*
 * Formats prices and counts using a Belgian French decimal format whose grouping separator is set
 * to a plain space. Below 10,000, every space is removed, so 9500 prints as 9500 while 12500 keeps
 * 12 500.
 */
package app.numberformat

import app.locale3.LocaleFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class FrenchNumberFormatter : LocaleFormatter {

  private val formatter = NumberFormat.getNumberInstance(Locale("fr", "BE")) as DecimalFormat

  init {
    val symbols = formatter.decimalFormatSymbols
    symbols.groupingSeparator = ' '
    formatter.decimalFormatSymbols = symbols
  }

  override fun formatPrice(price: Double): String {
    // Any negative value also takes this branch, so -12500 prints as -12500 with no separator.
    return if (price < 10_000) {
      formatter.format(price).replace(" ", "")
    } else {
      formatter.format(price)
    }
  }

  override fun formatCount(count: Int) =
    if (count < 10_000) {
      formatter.format(count).replace(" ", "")
    } else {
      formatter.format(count)
    }
}
