/*
 * Exercises BaseViewModel's reducers, intent handling and lifecycle forwarding through a small
 * counter subclass. The first test sends an intent and a resume event, idles the main looper and
 * checks that both took effect. The second test calls reduceState from two threads at once to show
 * that no update is lost. Reducers are written as a receiver lambda, as a parameter lambda and as
 * a function object.
 */
package app.compose.screen

import android.os.Looper
import app.mvi.LifecycleEvent
import app.mvi.UiAction
import app.mvi.UiEffect
import app.mvi.UiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private data class Visits(val count: Int = 0, val resumed: Int = 0) : UiState
    private data class Visit(val times: Int) : UiAction
    private object NoEffect : UiEffect

    /** A reducer object, as the lowered reducers are: it takes any state and answers this one. */
    private class Reset : (UiState) -> Visits {
        override fun invoke(state: UiState) = Visits()
    }

    /** Reduces in the three forms its callers write, and counts resumes as the in-store view model does. */
    private class VisitCounter : BaseViewModel<Visits, Visit, NoEffect>(Visits()) {
        override suspend fun processIntent(intent: Visit) {
            // The two reducers apply in order: 0 plus 2 gives 2, then multiplying by 10 gives 20.
            // In the reverse order the result would be 2.
            reduceState { copy(count = count + intent.times) }
            reduceState { it.copy(count = it.count * 10) }
        }

        override suspend fun handleOnViewResumed() = reduceState { copy(resumed = resumed + 1) }

        fun reset() = reduceState(Reset())
    }

    @Test
    fun reducersOnTheStateAndOnItsParameterBothApplyAndResumeReachesHandleOnViewResumed() {
        val counter = VisitCounter()

        counter.handleIntent(Visit(2))
        // Reaches handleOnViewResumed, which raises resumed to 1.
        counter.onLifecycleEvent(LifecycleEvent.ON_RESUME)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Visits(count = 20, resumed = 1), counter.stateFlow.value)

        counter.reset()
        assertEquals(Visits(), counter.state.value)
    }

    @Test
    fun reducersRunningAtTheSameTimeOnTwoThreadsLoseNoUpdate() {
        val counter = VisitCounter()
        // Two threads make 20,000 increments each. A reducer that read and wrote the state without
        // an atomic update could lose increments and end below 40,000.
        val threads = List(2) { Thread { repeat(20_000) { counter.reduceState { copy(count = count + 1) } } } }
        threads.forEach(Thread::start)
        threads.forEach(Thread::join)
        assertEquals(40_000, counter.state.value.count)
    }
}
