/*
 * Checks that ResetPasswordViewModel emits nothing for events sent before its state is set, and
 * afterwards reduces each event from the current state and delivers the results, in order, to a
 * LiveData observer.
 */
package eu.telmetix.shop.presentation.authentication.passwordreset

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import resetpassword.ResetPasswordViewState

@RunWith(RobolectricTestRunner::class)
class ResetPasswordViewModelTest {

    @Test
    fun eventsBeforeTheFragmentPushesItsStateChangeNothingThenReducedStatesReachTheObserver() {
        // An activity brought up by setup() is an active lifecycle owner, so the observer below
        // receives the values the view model posts.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = ResetPasswordViewModel()
        val states = mutableListOf<ContentState>()
        // Only the content part of each state is recorded, so the assertion compares content
        // states alone.
        viewModel.state.observe(activity) { states.add(it.content) }

        // Sent before any state exists; the expected list shows it leaves no trace.
        viewModel.handleEvent(ResetPasswordEvent.ViewLoaded("https://example.com/reset"))
        // Seeds the state, so Redirect is the first value the observer records.
        viewModel.setState(ResetPasswordViewState(ContentState.Redirect))
        // From here each event is reduced from the current state: ViewLoaded gives Loading with
        // the same URL, and PageFinished then gives Ready.
        viewModel.handleEvent(ResetPasswordEvent.ViewLoaded("https://example.com/reset"))
        viewModel.handleEvent(ResetPasswordEvent.PageFinished)

        assertEquals(
            listOf(ContentState.Redirect, ContentState.Loading("https://example.com/reset"), ContentState.Ready),
            states,
        )
    }
}
