/*
 * Checks that each continue on the in-the-store screen emits PrimaryAction while the camera
 * permission is missing and SecondaryAction once it is granted, and that both continues are
 * tracked. A fake Tracker records every event it receives. A real SystemPermissionsManager reads
 * the Robolectric application's permissions, which the test grants through the application shadow
 * between the two calls.
 */
package app.di7

import android.Manifest
import app.analytics.events.SearchEvent2
import app.analytics6.Tracker
import app.executor.BaseItemViewState
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.InTheStoreEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permissions.SystemPermissionsManager
import shop.marker.Marker

@RunWith(RobolectricTestRunner::class)
class InTheStoreViewModelTest {

    @Test
    fun continueTracksTheQrScannerAndAsksForTheCameraOnlyWhileItIsNotAllowed() {
        val events = mutableListOf<Marker>()
        val tracker = object : Tracker {
            override fun trackEvent(event: Marker, vararg more: Marker) { events += event }
            override fun trackScreen(screen: BaseItemViewState) = Unit
        }
        val app = RuntimeEnvironment.getApplication()
        val viewModel = InTheStoreViewModel(tracker, SystemPermissionsManager(app))
        // runBlocking runs on one thread, so the launched processIntent only starts once the
        // caller suspends in first(); the collector is therefore already waiting when the side
        // effect is emitted.
        fun continued() = runBlocking {
            launch { viewModel.processIntent(InTheStoreEvent.ContinueEvent) }
            viewModel.sideEffectFlow.first()
        }

        assertEquals(InTheStoreAction.PrimaryAction, continued())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(InTheStoreAction.SecondaryAction, continued())
        // One SelectQrScanner is expected per continue, whether or not the camera was allowed at
        // the time.
        assertEquals(listOf<Marker>(SearchEvent2.SelectQrScanner, SearchEvent2.SelectQrScanner), events)
    }
}
