package eu.telmetix.designsystem.components.dropdown

import android.app.Activity
import android.graphics.drawable.VectorDrawable
import android.widget.TextView
import app.compose3.AvailabilityState2
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DropdownTest {
    @Test
    fun aScreenShowsTheDropdownWithItsTextAndBorder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dropdown = Dropdown(activity, null)
        activity.setContentView(dropdown)

        dropdown.setText(activity.getString(AvailabilityState2.OnStock.labelRes))

        val text = activity.findViewById<TextView>(R.id.component_dropdown_text)!!
        assertEquals("In stock", text.text.toString())
        assertTrue(dropdown.background is VectorDrawable)
        assertEquals(24, dropdown.background.intrinsicWidth)
    }
}
