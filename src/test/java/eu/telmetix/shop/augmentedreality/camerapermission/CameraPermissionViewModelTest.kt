/*
 * Checks the camera permission view model with a tracker and a user property setter that only
 * record what they receive, plus a SystemPermissionsManager over the Robolectric application.
 * Allowing the camera records a granted camera property and a successful camera access click, then
 * issues a navigation command to the surface choice. Resuming records a screen view while the
 * camera is not granted and no screen view once it is.
 */
package eu.telmetix.shop.augmentedreality.camerapermission

import android.Manifest
import org.robolectric.RuntimeEnvironment
import app.analytics.events.AugmentedRealityEvent.ClickOnCameraAccessButton
import app.analytics.events.AugmentedRealityEvent.ConfirmStatus
import app.analytics6.Tracker
import app.executor.BaseItemViewState
import app.hemingway.fields.NodeValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permissions.SystemPermissionsManager
import screens.CameraPermissionScreen
import shop.marker.Marker
import userproperties.CameraPermissionProperty
import userproperties.UserProperty

@RunWith(RobolectricTestRunner::class)
class CameraPermissionViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<Marker>()
    private val screens = mutableListOf<BaseItemViewState>()
    private val properties = mutableListOf<UserProperty>()

    private val viewModel = CameraPermissionViewModel(
        object : Tracker {
            // Only the first marker of each call is kept, and this@ is needed because the vararg
            // parameter is also named events.
            override fun trackEvent(event: Marker, vararg events: Marker) { this@CameraPermissionViewModelTest.events += event }
            override fun trackScreen(screen: BaseItemViewState) { screens += screen }
        },
        object : NodeValue { override fun invoke(p1: UserProperty) { properties += p1 } },
        SystemPermissionsManager(app),
    )

    @Test
    fun allowingTheCameraRecordsItAndGoesOnToTheSurfaceChoice() {
        viewModel.onIntent(CameraPermissionIntent.Allowed)

        assertEquals(listOf(CameraPermissionProperty(true)), properties)
        assertEquals(ClickOnCameraAccessButton(ConfirmStatus.SUCCESS), events.last())
        // Only events.value is read, so just the latest navigation command is checked.
        assertEquals(CameraPermissionNavigationCommand.ToSurfaceFragment(fromCameraPermission = true), viewModel.events.value)
    }

    @Test
    fun resumingCountsAScreenViewOnlyWhileTheCameraIsNotAllowed() {
        viewModel.onIntent(CameraPermissionIntent.Resume.ResumeIntent)
        assertEquals(listOf(CameraPermissionScreen), screens)

        // Granting through the shadow makes the same manager report the camera as allowed on the
        // next resume.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        viewModel.onIntent(CameraPermissionIntent.Resume.ResumeIntent)
        // The count stays at one screen, because the second resume, with the camera granted,
        // tracks none.
        assertEquals(1, screens.size)
        // Exactly one event is tracked across the two resumes.
        assertTrue(events.size == 1)
    }
}
