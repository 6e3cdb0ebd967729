/*
 * Checks CurrencyValueFormatter on negative inputs: for PRODUCTION, -4.0 gives the text -4.00 with
 * value 4.0, and for REVENUE, -12.0 gives the accounting text of 12.0 with value 12.0.
 */
package currency.format

import currency.CurrencyFormatter
import currency.format.CurrencyValueFormatter.ValueType
import org.junit.Assert.assertEquals
import price.PriceType
import org.junit.Test

class CurrencyValueFormatterTest {
    private val formatter = CurrencyValueFormatter(CurrencyFormatter())

    @Test
    fun productionAndRevenueCarryTheNegatedValueAndRevenueShowsAsAPositiveAmount() {
        val production = formatter.formatValue(-4.0, ValueType.PRODUCTION)
        assertEquals("-4.00", production.formatted)
        assertEquals(4.0, production.value, 0.0)

        val revenue = formatter.formatValue(-12.0, ValueType.REVENUE)
        // The expected text comes from a separate CurrencyFormatter, so the accounting form is not
        // hard-coded here.
        assertEquals(CurrencyFormatter().formatDouble(12.0, PriceType.ACCOUNTING), revenue.formatted)
        assertEquals(12.0, revenue.value, 0.0)
    }
}
