/*
 * Checks that a tap on the entrance's link emits a click intent carrying the product id that was
 * set on the entrance beforehand.
 */
package eu.telmetix.designsystem.components.product.renbebex

import android.view.ContextThemeWrapper
import android.view.View
import eu.telmetix.shop.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductRenbeBexEntranceTest {
    @Test
    fun aTapOnTheLinkBecomesAClickIntentForTheCurrentProduct() {
        val entrance = ProductRenbeBexEntrance(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)
        val intents = entrance.intents.test()

        // The id is set before the click, so the intent is expected to carry "785412".
        entrance.productId = "785412"
        entrance.findViewById<View>(R.id.product_hub_entrance_link)!!.performClick()

        intents.assertValues(ProductRenbeBexEntrance.Intent.ClickIntent("785412"))
    }
}
