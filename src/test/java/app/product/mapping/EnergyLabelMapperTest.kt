/*
 * Checks that EnergyLabelMapper picks a bundled drawable for a graded label and passes the image
 * URL and the specifications link through unchanged.
 */
package app.product.mapping

import app.product2.EnergyLabel
import app.product2.EnergyLabelData
import app.result2.ResourceOrUrl
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EnergyLabelMapperTest {

    @Test
    fun aGradedLabelGetsItsBundledImageAndKeepsBothLinks() {
        val state = EnergyLabelMapper().map(EnergyLabelData(EnergyLabel.A_PLUS_DOUBLE, "https://img/label.png", "https://spec"))

        // The image data is a resource reference, not the URL, even though a URL is supplied.
        assertEquals(ResourceOrUrl.ResourceRef(R.drawable.engery_label_right_a_plus_double), state.energyLabelImageViewData)
        assertEquals("https://img/label.png", state.imageUrl)
        assertEquals("https://spec", state.specificationsLink)
    }
}
