/*
 * Binds ProductHighlights to a ProductHighlightsAtom and checks which lines it shows.
 */
package eu.telmetix.designsystem.atoms.producthighlights

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import eu.telmetix.shop.R
import model.ProductHighlights
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductHighlightsAtomTest {
    @Test
    fun aMissingHighlightHidesItsLineAndANullModelTheWholeAtom() {
        val atom = ProductHighlightsAtom(RuntimeEnvironment.getApplication(), null)

        // The second highlight is null, so its bullet and its text are both hidden while the first
        // and third lines stay shown.
        atom.bindHighlights(ProductHighlights("Quiet", null, "A+++"))

        assertEquals("Quiet", atom.requireViewById<TextView>(R.id.atom_product_highlights_highlight_1_text).text.toString())
        assertEquals(View.GONE, atom.requireViewById<View>(R.id.atom_product_highlights_bullet_2).visibility)
        assertEquals(View.GONE, atom.requireViewById<View>(R.id.atom_product_highlights_highlight_2_text).visibility)
        assertEquals(View.VISIBLE, atom.requireViewById<View>(R.id.atom_product_highlights_highlight_3_text).visibility)
        assertEquals(View.VISIBLE, atom.visibility)

        // Binding null hides the whole atom, which was visible before.
        atom.bindHighlights(null)

        assertEquals(View.GONE, atom.visibility)
    }
}
