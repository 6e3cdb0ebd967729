/*
 * Checks the toolbar's intents. A tap on the icon emits CloseIntent and a tap on the action text
 * emits TappedPrimaryAction, in tap order. A single icon tap reaches both a listener set on the
 * toolbar and every subscribed intent stream.
 */
package eu.telmetix.designsystem.molecules.toolbar

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolbarMoleculeTest {
    @Test
    fun tappingTheIconAndTheActionTextSendsCloseThenPrimaryAction() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val toolbar = ToolbarMolecule(context, null)
        val intents = toolbar.getIntents().test()

        toolbar.findViewById<View>(R.id.view_toolbar_icon)!!.performClick()
        toolbar.findViewById<View>(R.id.view_toolbar_action_text)!!.performClick()

        // The asserted order is the order of the two clicks above.
        intents.assertValues(ToolbarIntent.CloseIntent, ToolbarIntent.TappedPrimaryAction)
    }

    @Test
    fun theTappedListenerAndEachStreamAllReceiveATap() {
        val toolbar = ToolbarMolecule(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)
        var tapped = 0
        toolbar.setOnIconTappedListener { tapped++ }
        // These are two subscriptions to the same intents, and each is expected to see the single
        // tap.
        val first = toolbar.getIntents().test()
        val second = toolbar.getIntents().test()
        // Past the listener's half second after the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // This is one click only; the listener counts it once and each stream receives it once.
        toolbar.findViewById<View>(R.id.view_toolbar_icon)!!.performClick()

        assertEquals(1, tapped)
        first.assertValues(ToolbarIntent.CloseIntent)
        second.assertValues(ToolbarIntent.CloseIntent)
    }
}
