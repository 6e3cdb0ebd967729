/*
 * Checks that the sales price atom shows the current price and a differing list price. That list
 * price is shown visible with a "Retail price" prefix, and only its price part carries a
 * strikethrough span. A list price equal to the sales price leaves the original price view gone.
 */
package eu.telmetix.designsystem.atoms.salesprice

import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SalesPriceAtomTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aDifferentListPriceIsShownStruckThroughWithItsPrefix() {
        val atom = SalesPriceAtom(context, null)

        // Sales price 9,99 and list price 12,99 differ, so the original price view is expected to
        // be visible.
        atom.setViewState(SalesPriceViewState("9,99", "12,99", true, SalesPriceViewState.SalesPriceSize.SMALL))

        assertEquals("9,99", atom.findViewById<TextView>(R.id.atom_sales_price_current_price)!!.text.toString())
        val original = atom.findViewById<TextView>(R.id.atom_sales_price_original_price)!!
        assertEquals(View.VISIBLE, original.visibility)
        assertEquals("Retail price 12,99", original.text.toString())
        val text = original.text as Spanned
        // single() fails unless exactly one strikethrough span exists, and its range must cover
        // only "12,99", leaving the prefix unstruck.
        val strike = text.getSpans(0, text.length, StrikethroughSpan::class.java).single()
        assertEquals("12,99", text.subSequence(text.getSpanStart(strike), text.getSpanEnd(strike)).toString())
    }

    @Test
    fun aListPriceEqualToTheSalesPriceIsHidden() {
        val atom = SalesPriceAtom(context, null)

        // Both prices are 9,99, so the original price view is expected to be GONE rather than
        // INVISIBLE.
        atom.setViewState(SalesPriceViewState("9,99", "9,99", false, SalesPriceViewState.SalesPriceSize.TINY))

        assertEquals(View.GONE, atom.findViewById<TextView>(R.id.atom_sales_price_original_price)!!.visibility)
    }
}
