package formatting

import app.locale3.LocaleFormatter
import java.text.NumberFormat
import java.util.Locale

/**
 * Prices and counts in Dutch notation (a dot groups the thousands, a comma marks the decimals);
 * every supported locale but French Belgian uses it.
 */
class DutchNumberFormatter : LocaleFormatter {

    private val formatter = NumberFormat.getNumberInstance(Locale("nl", "NL"))

    override fun formatPrice(price: Double): String = formatter.format(price)

    override fun formatCount(count: Int): String = formatter.format(count)
}
