/*
 * Checks that the fact slogan component renders its fact text with an added trailing full stop,
 * which a foreground colour span covers, and its slogan as plain text. A view state that gives one
 * line both as a resource and as text throws TextAndResourceArgumentException.
 */
package eu.telmetix.designsystem.brand

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.widget.TextView
import eu.telmetix.designsystem.TextAndResourceArgumentException
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FactSloganComponentTest {
    private val component = FactSloganComponent(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun showsTheFactWithItsColouredDotAndTheSlogan() {
        component.render(FactSloganComponent.ViewState(factText = "Open late", sloganText = "Always"))

        val fact = component.findViewById<TextView>(R.id.view_fact_text)!!.text as Spanned
        assertEquals("Open late.", fact.toString())
        val dot = fact.getSpans(0, fact.length, ForegroundColorSpan::class.java).single()
        // "Open late" becomes "Open late.", of length 10, so the colour span must start at index
        // 9, on the added full stop.
        assertEquals(fact.length - 1, fact.getSpanStart(dot))
        assertEquals("Always", component.findViewById<TextView>(R.id.view_slogan_text)!!.text.toString())
    }

    @Test(expected = TextAndResourceArgumentException::class)
    fun rejectsALineGivenBothAsTextAndAsResource() {
        // factRes and factText are both set for the fact line, which is the case expected to
        // throw.
        component.render(FactSloganComponent.ViewState(factRes = R.string.retail_price, factText = "Open late", sloganText = "Always"))
    }
}
