/*
 * Checks formatRemainingAmount: it subtracts the paid amount from the total, formats the result
 * with a decimal comma, shows 0,- when the payment covers or exceeds the total, and returns null
 * when nothing was paid.
 */
package app.provider.wrap

import currency.CurrencyFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal

class MoneyFormatterTest {
    private val formatter = MoneyFormatter(CurrencyFormatter())

    @Test
    fun theRemainderIsWhatIsLeftToPay() {
        // 20.00 minus 7.5 is 12.50, shown as 12,50.
        assertEquals("12,50", formatter.formatRemainingAmount(BigDecimal("20.00"), 7.5))
    }

    @Test
    fun anOverpaymentLeavesNothingToPay() {
        assertEquals("0,-", formatter.formatRemainingAmount(BigDecimal("10.00"), 12.5))
    }

    @Test
    fun nothingPaidGivesNoRemainder() {
        assertNull(formatter.formatRemainingAmount(BigDecimal("10.00"), null))
    }
}
