/*
 * Checks the surface-choice view model with hand-written collaborators. The tracker records events
 * or throws on demand, the logger records exception messages, and the navigator records each input
 * and surface it is asked to open. Choosing the vertical surface tracks an orientation event with
 * the screen size and opens the session on the vertical surface. When tracking throws, the view
 * model logs the failure and opens no session.
 */
package eu.telmetix.shop.augmentedreality.weltetec

import androidx.fragment.app.Fragment
import app.analytics6.Tracker
import app.executor.BaseItemViewState
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.screensize.ScreenSizeViewState
import eu.telmetix.shop.analytics.client.event.firebase.ARChooseOrientationEvent
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative.GenericTelevisionAlternative
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shop.marker.Marker
import television.TelevisionModel
import television.TelevisionType

@RunWith(RobolectricTestRunner::class)
class WelteTecViewModelTest {

    private val events = mutableListOf<Marker>()
    private val opened = mutableListOf<Pair<ARInput, ARSurface>>()
    private val logged = mutableListOf<String>()
    /**
     * Set by a test so the tracker throws on its next event.
     */
    private var trackingFails = false

    private val input = ARInput.GenericInput(
        0, arrayListOf(GenericTelevisionAlternative(ScreenSizeViewState(65, 165), TelevisionType.REGULAR, TelevisionModel("s.glb", "w.glb"), "tv-65"))
    )

    private val viewModel = WelteTecViewModel(
        object : Tracker {
            override fun trackEvent(event: Marker, vararg events: Marker) {
                // error() throws IllegalStateException, letting the test see how the view model
                // handles a tracker failure.
                if (trackingFails) error("tracker down")
                this@WelteTecViewModelTest.events += event
            }
            override fun trackScreen(screen: BaseItemViewState) = Unit
        },
        object : Logger {
            override fun error(message: String, customData: Map<String, String>) = Unit
            // Only exception() records anything, so the log assertion sees just messages that were
            // logged with a throwable.
            override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) { logged += message }
            override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
            override fun debug(message: String, context: Map<String, String>) = Unit
            override fun info(message: String, context: Map<String, String>) = Unit
            override fun warning(message: String, customData: Map<String, String>) = Unit
        },
        object : WelteTecNavigator {
            override val fragment = Fragment()
            override fun openArSession(arInput: ARInput, surface: ARSurface) { opened += arInput to surface }
            override fun close() = Unit
        },
        object : FeatureFlagProvider {
            // Every flag reads as off, so no flag-gated path runs in these tests.
            override fun isEnabled(feature: FeatureFlag) = false
            override suspend fun getValue(feature: FeatureFlag): Any? = null
            override fun getStringValue(feature: FeatureFlag) = ""
            override fun getVariantName(feature: FeatureFlag) = "control"
        },
    )

    @Test
    fun hangingOnTheWallReportsTheModelAndOpensTheSessionOnTheVerticalSurface() {
        viewModel.processIntent(WelteTecIntent.VerticalChosen(input))

        val chosen = events.first() as ARChooseOrientationEvent
        assertEquals(ARChooseOrientationEvent.Orientation.HANG_UP, chosen.orientation)
        // The event's screen size is the 65 inch value of the input's single alternative.
        assertEquals(65, chosen.context?.screenSizeInInches)
        assertEquals(listOf(input to ARSurface.VERTICAL), opened)
    }

    @Test
    fun aFailingTrackerIsLoggedAndNoSessionOpens() {
        trackingFails = true

        viewModel.processIntent(WelteTecIntent.HorizontalChosen(input))

        // The logged message names the horizontal placement, matching the HorizontalChosen intent
        // that was sent.
        assertEquals(listOf("Error while tapping horizontal placement in choose surface for AR"), logged)
        assertEquals(emptyList<Any>(), opened)
    }
}
