/*
 * Checks CurrencyFormatter's two price styles: COMMERCIAL prints a comma decimal with no currency
 * sign and ends whole amounts in a dash, while ACCOUNTING adds the euro sign and drops zero cents.
 * The last test runs both styles on one formatter instance to check that the first call does not
 * change the second.
 */
package currency

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class CurrencyFormatterTest {
    private val formatter = CurrencyFormatter()

    @Test
    fun aCommercialPriceHasNoSignAndWholeAmountsEndInADash() {
        assertEquals("12,50", formatter.format(BigDecimal("12.50"), PriceType.COMMERCIAL))
        assertEquals("20,-", formatter.format(BigDecimal("20.00"), PriceType.COMMERCIAL))
    }

    @Test
    fun anAccountingPriceCarriesTheEuroSignAndDropsEmptyCents() {
        val formatted = formatter.format(BigDecimal("20.00"), PriceType.ACCOUNTING)

        assertEquals(true, formatted.contains("€"))
        assertEquals("20", formatted.replace("€", "").trim())
    }

    @Test
    fun onlyPricesFromTenThousandKeepTheirGroupingSpace() {
        assertEquals("9999,-", formatter.format(BigDecimal("9999"), PriceType.COMMERCIAL))
        val grouped = formatter.format(BigDecimal("12345.60"), PriceType.COMMERCIAL)
        // A plain space, a no-break space and a narrow no-break space are all accepted as the
        // grouping separator, because locale data may produce any of them.
        assertEquals(true, grouped.matches(Regex("12[ \u00A0\u202F]345,60")))
    }

    @Test
    fun anAccountingCallDoesNotLeaveItsSignOnTheNextCommercialOne() {
        formatter.format(BigDecimal("5"), PriceType.ACCOUNTING)

        // formatDouble on 5.0 must give the same commercial form as a whole amount passed to
        // format.
        assertEquals("5,-", formatter.formatDouble(5.0, PriceType.COMMERCIAL))
    }
}
