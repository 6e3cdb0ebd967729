/*
 * Expects FlagChecker(1) applied to a block state with empty content and an open cancel dialog to
 * give that same state with only the content replaced by Loading.
 */
package app.ui.generated

import eu.telmetix.shop.presentation.order.CancelOrderDialogState
import eu.telmetix.shop.presentation.order.OrderOverviewBlockState
import eu.telmetix.shop.presentation.order.OrderOverviewState
import org.junit.Assert.assertEquals
import org.junit.Test

class FlagCheckerTest {
    @Test
    fun loadingReducerKeepsToolbarAndDialog() {
        val dialog = CancelOrderDialogState.CancelOrder("42")
        val state = OrderOverviewBlockState(content = OrderOverviewState.Empty, dialogShown = dialog)

        // The cast throws ClassCastException, and so fails the test, if a different state type
        // comes back.
        val reduced = FlagChecker(1).j(state) as OrderOverviewBlockState

        assertEquals(state.copy(content = OrderOverviewState.Loading), reduced)
    }
}
