/*
 * Builds the specialist component in a Robolectric activity from an attribute set that carries a
 * name and a category, then reads its bound text views. The category must appear exactly as given.
 * The name text is only checked to start with the name, so whatever the component adds after it is
 * not pinned down.
 */
package eu.telmetix.shop.selretec.presentation.components

import androidx.appcompat.app.AppCompatActivity
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpecialistComponentTest {

    @Test
    fun theXmlAttributesFillTheCategoryAndTheDottedName() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.specialistName, "Anna")
            .addAttribute(R.attr.specialistCategory, "Kitchens")
            .build()

        val view = SpecialistComponent(activity, attrs)

        assertEquals("Kitchens", view.binding.categoryText.text.toString())
        assertTrue(view.binding.nameText.text.toString().startsWith("Anna"))
    }
}
