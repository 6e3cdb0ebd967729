/*
 * Checks that the visual entrance card joins its title and additional text into one string, with a
 * bold span over the title part. It also checks that a click on the card emits an intent carrying
 * the card id.
 */
package eu.telmetix.designsystem.molecules.visualentrancecard

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VisualEntranceCardTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun theTitleIsBoldBeforeTheAdditionalTextAndAClickCarriesTheCardId() {
        val card = VisualEntranceCard(context, null)

        // The title "TV" and the additional text "from 10" give "TV from 10"; the third field is
        // empty here.
        card.setCardState(VisualEntranceCard.ViewState("card-7", "TV", "", "from 10"))
        val intents = card.intents.test()
        card.performClick()

        val title = card.binding.textViewTitle.text as Spanned
        assertEquals("TV from 10", title.toString())
        val bold = title.getSpans(0, title.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        // Indices 0 to 3 of "TV from 10" cover "TV" and the space that follows it.
        assertEquals(0 to 3, title.getSpanStart(bold) to title.getSpanEnd(bold))
        intents.assertValues(VisualEntranceCard.CardIntent.Click("card-7"))
    }
}
