/*
 * Formats how much of a total is still unpaid as a commercial price; only an instance built with
 * the CurrencyFormatter constructor can do this, since the other one fails the cast.
 */
package app.provider.wrap

import app.datetime.DateFormatter
import currency.CurrencyFormatter
import currency.PriceType
import java.math.BigDecimal

class MoneyFormatter {
    // Holds either a CurrencyFormatter or a DateFormatter, depending on the constructor used
    val formatter: Any

    constructor(currencyFormatter: CurrencyFormatter) {
        formatter = currencyFormatter
    }

    constructor(dateTimeFormatter: DateFormatter) {
        formatter = dateTimeFormatter
    }

    fun formatRemainingAmount(total: BigDecimal, paid: Double?): String? {
        // Null paid gives null. Paid is converted through its string, so 0.1 stays exactly 0.1.
        // For example, total 10 with paid 12.5 gives -2.5, which is clamped to 0.
        return paid?.let {
            (total - BigDecimal(it.toString()))
                .let { difference -> if (difference <= BigDecimal.ZERO) BigDecimal.ZERO else difference }
                .let { remaining ->
                    (formatter as CurrencyFormatter).format(remaining, PriceType.COMMERCIAL)
                }
        }
    }
}
