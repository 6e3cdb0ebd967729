/*
 * Checks that directions from the catalog search screen to itself carry their action id. Their
 * bundle must read back as CatalogSearchFragmentArgs with the path kept and the title left null.
 */
package app.catalog.search

import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionCatalogSearchFragmentToCatalogSearchFragmentTest {

    @Test
    fun theNavigatedArgumentsReachTheNextSearchScreenWithANullTitleKept() {
        val directions: NavDirections =
            ActionCatalogSearchFragmentToCatalogSearchFragment(pathSearchQuery = "tv/oled", title = null)

        val args = CatalogSearchFragmentArgs.fromBundle(directions.arguments)

        assertEquals(R.id.action_catalogSearchFragment_to_catalogSearchFragment, directions.actionId)
        // The third value is expected as the text "null", not as a null reference.
        assertEquals(CatalogSearchFragmentArgs("tv/oled", null, "null"), args)
    }
}
