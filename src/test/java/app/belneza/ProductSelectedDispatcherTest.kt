/*
 * Checks that ProductSelectedDispatcher, given a content state with two compared products, turns
 * removing product 9 at position 1 into one RemoveProduct action. The action carries the id, the
 * position and the product count 2.
 */
package app.belneza

import app.ui.state2.TextViewState
import eu.telmetix.designsystem.molecules.checkbox.Checkbox
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductSelectedDispatcherTest {
    @Test
    fun removeCarriesPositionAndProductCount() {
        // Products differ only by id, each with an empty second list.
        val product = { id: String -> ProductComparison(ProductInfo(id), persistentListOf()) }
        val content = BelneZaState.Content(
            TextViewState.FormattedState(1, 2, 2), persistentListOf(product("7"), product("9")),
            false, Checkbox.ViewState(false, null, true), false
        )
        val sent = mutableListOf<BelneZaAction>()
        // The callback takes Any?, so the test casts each value back to BelneZaAction as it
        // records it.
        ProductSelectedDispatcher({ a: Any? -> sent += a as BelneZaAction }, content).invoke("9", 1)
        assertEquals(listOf(BelneZaAction.RemoveProduct("9", 1, 2)), sent)
    }
}
