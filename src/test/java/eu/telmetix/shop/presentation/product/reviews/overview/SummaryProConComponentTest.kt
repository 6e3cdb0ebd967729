/*
 * Checks how SummaryProConComponent trims a pros-and-cons state into its adapter and hides itself
 * when both lists are empty.
 */
package eu.telmetix.shop.presentation.product.reviews.overview

import android.view.ContextThemeWrapper
import android.view.View
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import taldania.ProConsViewState

@RunWith(RobolectricTestRunner::class)
class SummaryProConComponentTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun theSummaryListsAtMostTwoProsAndOneCon() {
        // The component is built with a themed context and no attribute set.
        val component = SummaryProConComponent(context, null)

        component.bindViewState(ProConsViewState(listOf("Quiet", "Fast", "Light"), listOf("Pricey", "Big")))

        // Three pros and two cons give three items: at most two pros plus at most one con.
        assertEquals(3, component.proConsAdapter.itemCount)
        assertEquals(View.VISIBLE, component.visibility)
    }

    @Test
    fun noProsAndNoConsHideTheList() {
        val component = SummaryProConComponent(context, null)

        component.bindViewState(ProConsViewState(emptyList(), emptyList()))

        // With no item to show, the whole component is GONE.
        assertEquals(View.GONE, component.visibility)
    }
}
