/*
 * Checks that AccessoryHeaderOrganism shows only its placeholder while its view state holds no
 * product reference. Once a reference is rendered, the placeholder is gone and the product
 * reference view is shown with the product's name.
 */
package eu.telmetix.shop.presentation.search.accessories

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import eu.telmetix.designsystem.components.product.productreference.CompactProductReference
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccessoryHeaderOrganismTest {
    @Test
    fun thePlaceholderGivesWayToTheProductReferenceOnceTheProductIsKnown() {
        // Wrapping the application in AppTheme gives the view's layout the theme attributes it
        // resolves.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val header = AccessoryHeaderOrganism(context, null)
        val placeholder = header.findViewById<View>(R.id.view_place_holder)!!
        val productReference = header.findViewById<View>(R.id.view_accessory_product_reference)!!

        // The default ViewState holds no product reference.
        header.render(AccessoryHeaderOrganism.ViewState())
        assertEquals(View.VISIBLE, placeholder.visibility)
        assertEquals(View.GONE, productReference.visibility)

        header.render(AccessoryHeaderOrganism.ViewState(CompactProductReference.ViewState("Phone case", null, false)))
        assertEquals(View.GONE, placeholder.visibility)
        assertEquals(View.VISIBLE, productReference.visibility)
        assertEquals("Phone case", productReference.findViewById<TextView>(R.id.view_product_name)!!.text.toString())
    }
}
