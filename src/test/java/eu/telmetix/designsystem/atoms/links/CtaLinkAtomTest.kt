/*
 * Builds a CtaLinkAtom from an attribute set, then binds a view state and clicks the link,
 * checking the text, the arrow and the emitted intent.
 */
package eu.telmetix.designsystem.atoms.links

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import eu.telmetix.designsystem.TextAndResourceArgumentException
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CtaLinkAtomTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun theTextAttributeAndAResourceStateAreShownAndAClickIsSent() {
        // Only android:text is set, so the constructor alone must copy it into the link's text.
        val attributes = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "From the layout").build()
        val link = CtaLinkAtom(context, attributes)
        assertEquals("From the layout", link.text.toString())
        // The observer is attached before the click so that the click's intent is recorded.
        val intents = link.intents.test()

        // A resource state replaces the attribute text, and showArrow false hides the image view.
        link.bindViewState(CtaLinkViewState(textRes = R.string.view_all, showArrow = false))
        link.performClick()

        assertEquals(context.getString(R.string.view_all), link.findViewById<TextView>(R.id.text_view)!!.text.toString())
        assertEquals(View.GONE, link.findViewById<ImageView>(R.id.image_view)!!.visibility)
        intents.assertValues(CtaLinkAtom.Intent.Click)
    }

    @Test(expected = TextAndResourceArgumentException::class)
    fun aStateWithTextAndAResourceIsRejected() {
        // A null attribute set is accepted; the exception comes from setting both text and
        // textRes.
        CtaLinkAtom(context, null).bindViewState(CtaLinkViewState(text = "Text", textRes = R.string.view_all))
    }
}
