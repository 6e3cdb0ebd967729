/*
 * Checks that a BaseBlockViewModel drops any intent its intentFilter returns true for, and that
 * updateState replaces the state with the given value.
 */
package app.compose.screen

import android.os.Looper
import app.mvi.UiAction
import app.mvi.UiEffect
import app.mvi.UiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseBlockViewModelTest {

    private data class Count(val value: Int) : UiState
    private data class Add(val amount: Int) : UiAction
    private object NoEffect : UiEffect

    private class CounterBlock : BaseBlockViewModel<Count, Add, NoEffect>(Count(0)) {
        override suspend fun processIntent(intent: Add) = reduceState { Count(it.value + intent.amount) }
    }

    @Test
    fun theFilterDropsTheIntentsItAnswersTrueForAndAParentSetsTheStateWholesale() {
        val block = CounterBlock()
        // Add(2) passes because 2 is not above 10, while Add(50) is dropped, so the count goes
        // from 0 to 2 rather than 52.
        block.intentFilter = { it.amount > 10 }

        block.handleIntent(Add(2))
        block.handleIntent(Add(50))
        // Idles the main looper so queued intent processing has finished before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Count(2), block.state.value)

        // The first argument is another block instance passed as the parent. The state becomes
        // Count(7) whatever the count was before.
        block.updateState(CounterBlock(), Count(7))
        assertEquals(Count(7), block.state.value)
    }
}
