package eu.telmetix.designsystem.molecules.toolbar

import android.view.ContextThemeWrapper
import android.view.View
import eu.telmetix.shop.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToolbarMoleculeTest {
    @Test
    fun tappingTheIconAndTheActionTextSendsCloseThenPrimaryAction() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val toolbar = ToolbarMolecule(context, null)
        val intents = toolbar.getIntents().test()

        toolbar.findViewById<View>(R.id.view_toolbar_icon)!!.performClick()
        toolbar.findViewById<View>(R.id.view_toolbar_action_text)!!.performClick()

        intents.assertValues(ToolbarIntent.CloseIntent, ToolbarIntent.TappedPrimaryAction)
    }
}
