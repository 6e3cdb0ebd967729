/*
 * Binds FactSloganWithIconView states and checks the rules for the two lines. A fact without a
 * slogan throws FactSloganNotBothArgumentsException, and a state with both a resource id and a
 * text in its first two slots throws IllegalArgumentException. A valid state with its last flag
 * set shows the slogan and a fact ending in a dot.
 */
package eu.telmetix.shop.debugtool.presentation

import android.widget.TextView
import eu.telmetix.designsystem.FactSloganNotBothArgumentsException
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FactSloganWithIconViewTest {
    private val view = FactSloganWithIconView(RuntimeEnvironment.getApplication(), null)

    @Test
    fun bothLinesAreNeededAndTheFactGetsItsDot() {
        assertThrows(FactSloganNotBothArgumentsException::class.java) {
            view.bind(FactSloganWithIconView.ViewState(null, "fact", null, null, false))
        }
        assertThrows(IllegalArgumentException::class.java) {
            view.bind(FactSloganWithIconView.ViewState(R.string.app_name, "fact", null, "slogan", false))
        }
        view.bind(FactSloganWithIconView.ViewState(null, "fact", null, "slogan", true))
        assertEquals("slogan", view.findViewById<TextView>(R.id.view_fact_slogan_slogan_text)!!.text.toString())
        assertEquals("fact.", view.findViewById<TextView>(R.id.view_fact_slogan_fact_text)!!.text.toString())
    }
}
