package app.binding3

import android.view.LayoutInflater
import android.widget.FrameLayout
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RadioButtonLayoutBindingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bindFindsTheRadioButtonOfTheSortOptionLayout() {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sort_option, null)

        val binding = RadioButtonLayoutBinding.bind(view)

        assertSame(view, binding.root)
        assertEquals(R.id.view_radio_button, binding.radioButton.id)
    }

    @Test
    fun bindOnALayoutWithoutTheRadioButtonNamesTheMissingView() {
        val error = runCatching { RadioButtonLayoutBinding.bind(FrameLayout(context)) }.exceptionOrNull()

        assertEquals(
            "Missing required view with ID: eu.telmetix.shop:id/view_radio_button",
            (error as NullPointerException).message
        )
    }
}
