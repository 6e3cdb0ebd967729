/*
 * Builds a DarkModeViewModel from a no-op Tracker, a DarkModeSettings on its own shared
 * preferences file and a StringResolver from a real activity, then seeds its state from
 * buildViewState. It checks that switching from light to dark stores DARK in the settings while
 * the view state stays the very same object.
 */
package eu.telmetix.shop.presentation.gartatec.darkmode

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.analytics6.Tracker
import app.common2.StringResolver
import app.common2.ThemeMode
import app.executor.BaseItemViewState
import app.gartatec.DarkModeSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shop.marker.Marker

@RunWith(RobolectricTestRunner::class)
class DarkModeViewModelTest {

    private val settings = DarkModeSettings(
        RuntimeEnvironment.getApplication().getSharedPreferences("dark_mode_test", Context.MODE_PRIVATE)
    )

    private fun viewModel(): DarkModeViewModel {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tracker = object : Tracker {
            override fun trackEvent(event: Marker, vararg events: Marker) = Unit
            override fun trackScreen(screen: BaseItemViewState) = Unit
        }
        return DarkModeViewModel(tracker, settings, StringResolver(activity.resources, activity))
            .also { it.setState(it.buildViewState()) }
    }

    @Test
    fun switchingBetweenLightAndDarkKeepsTheState() {
        settings.selectMode(ThemeMode.LIGHT)
        val viewModel = viewModel()
        val before = viewModel.viewState.value

        viewModel.handleAction(DarkModeEvent.ChangeDarkModeSetting(ThemeMode.DARK))

        assertEquals(ThemeMode.DARK, settings.mode)
        // assertSame rather than assertEquals, so the view model must not publish a new state
        // object for this action.
        assertSame(before, viewModel.viewState.value)
    }
}
