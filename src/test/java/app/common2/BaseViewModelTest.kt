/*
 * Checks on a Robolectric activity that a BaseViewModel event reaches the observer registered when
 * it is sent and is not replayed to an observer added later. It also checks that reduceState
 * applies a lambda with the current state as receiver, taking the initial 0 to 2.
 */
package app.common2

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private class CounterViewModel : BaseViewModel<Int, String>(0)

    @Test
    fun anEventIsDeliveredOnceAndNotReplayedToALaterObserver() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = CounterViewModel()
        val first = mutableListOf<String>()
        viewModel.events.observe(activity) { first.add(it) }

        viewModel.sendEvent("navigate")
        viewModel.reduceState { this + 2 }

        /**
         * This observer is registered after the event was sent, and its empty list shows that
         * events are delivered once rather than held the way state is.
         */
        val later = mutableListOf<String>()
        viewModel.events.observe(activity) { later.add(it) }
        assertEquals(listOf("navigate"), first)
        assertEquals(emptyList<String>(), later)
        assertEquals(2, viewModel.state.value)
    }
}
