/*
 * Checks that invoking a ProductIdAction passes its callback an AlternativeSelection built from
 * the action's index and the item's product id, here 2 and 9001.
 */
package app.configurator4

import alternatives.AlternativeActions.AlternativeSelection
import alternatives.AlternativeItem
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductIdCallbackTest {

    @Test
    fun aClickOnAnAlternativeSelectsItsIndexAndProductId() {
        val selected = mutableListOf<Any?>()
        val callback = ProductIdCallback { selected.add(it) }

        ProductIdAction(callback, 2, AlternativeItem("9001")).invoke()

        assertEquals(listOf(AlternativeSelection(2, "9001")), selected)
    }
}
