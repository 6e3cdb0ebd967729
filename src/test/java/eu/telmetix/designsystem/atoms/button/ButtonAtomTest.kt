/*
 * Binds ButtonModel instances to a themed ButtonAtom and checks the child views and click state it
 * produces.
 */
package eu.telmetix.designsystem.atoms.button

import android.os.Parcel
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import eu.telmetix.designsystem.TextAndResourceArgumentException
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ButtonAtomTest {
    /**
     * Views are inflated against the app theme, so theme attributes in the atom's layout resolve
     * as they do in the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * A minimal ButtonType: only the style matters here, and as an object with no state it writes
     * nothing to a parcel.
     */
    private object Primary : ButtonType {
        override val style = ButtonModel.ButtonStyle.PRIMARY
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    @Test
    fun aLoadingButtonShowsItsTextAndLoaderAndTakesNoClicks() {
        val button = ButtonAtom(context)

        // LOADING keeps the text visible beside the loader, hides the image and turns clicks off
        // by making the button neither clickable nor enabled.
        button.bind(ButtonModel(Primary, textRes = R.string.view_all, state = ButtonModel.ButtonState.LOADING))

        assertEquals(context.getString(R.string.view_all), button.findViewById<TextView>(R.id.atom_button_text)!!.text.toString())
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.atom_button_loader)!!.visibility)
        assertEquals(View.GONE, button.findViewById<View>(R.id.atom_button_image)!!.visibility)
        assertFalse(button.isClickable)
        assertFalse(button.isEnabled)
    }

    /**
     * Binding a model that sets both textRes and text is refused.
     */
    @Test(expected = TextAndResourceArgumentException::class)
    fun aModelWithTextAndAResourceIsRejected() {
        ButtonAtom(context).bind(ButtonModel(Primary, textRes = R.string.view_all, text = "Text"))
    }
}
