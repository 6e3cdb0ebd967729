/*
 * Drives the camera permission screen through ArFlow against a started ShopServer, answering the
 * system's camera request by hand through the activity's onRequestPermissionsResult. A refused
 * request keeps the screen with its button and a close icon, and tapping that icon leaves every
 * destination of the AR graph. A granted request moves on to the surface choice with the same
 * arInput that the flow read when opening. After each test the flow is stopped before the server.
 */
package eu.telmetix.shop.augmentedreality.camerapermission

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.ArFlow
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

/** The AR flow's camera permission screen, which the television's AR link opens once its models are loaded. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CameraPermissionFragmentTest {

    /**
     * Each test instance gets a fresh server, and the flow signs in with that server's token when
     * opened.
     */
    private val server = ShopServer.start()
    private val flow = ArFlow(server)

    @After
    fun stop() {
        // The activity is torn down before the server it talks to is stopped.
        flow.stop()
        server.stop()
    }

    /** Opens the screen, taps its button and answers the system's camera request with [result]. */
    private fun answerTheCameraRequest(result: Int): CameraPermissionFragment {
        flow.open()
        val screen = flow.screen as CameraPermissionFragment
        assertEquals(flow.app.getString(R.string.camera_permission_explanation), screen.requireView().requireViewById<TextView>(R.id.view_explanation).text.toString())

        flow.click(screen.requireView(), flow.app.getString(R.string.camera_permission_button))
        // Robolectric records the permission request made by the button, and only the camera is
        // expected in it.
        val request = shadowOf(flow.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The result is fed back with the request's own code and permission list, as the system's
        // answer would be.
        flow.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        flow.idle()
        return screen
    }

    @Test
    fun itAsksForTheCameraAndRefusedStaysWithItsExplanation() {
        val screen = answerTheCameraRequest(PackageManager.PERMISSION_DENIED)

        // Refused: the screen stays, with its explanation, its button to ask again and its close,
        // which leaves the AR flow.
        assertTrue(flow.screen === screen)
        // Beyond the fragment instance, the nav controller must still be on the permission
        // destination.
        assertEquals(R.id.cameraPermissionFragment, flow.host.navController.currentDestination?.id)
        assertTrue(flow.texts(screen.requireView()).contains(flow.app.getString(R.string.camera_permission_button)))
        val close = screen.requireView().requireViewById<View>(R.id.view_close_icon)
        // isShown alone would also pass for a zero-width view, so the width is checked as well.
        assertTrue(close.isShown && close.width > 0)
        close.performClick()
        flow.idleUntil { flow.screen !is CameraPermissionFragment }
        // After closing, no back stack entry whose destination's parent is the AR graph may
        // remain.
        assertNull(flow.host.navController.currentBackStack.value.firstOrNull { it.destination.parent?.id == R.id.augmentedRealityGraph })
    }

    @Test
    fun grantedTheCameraGoesOnToTheSurfaceChoiceWithTheInput() {
        answerTheCameraRequest(PackageManager.PERMISSION_GRANTED)
        flow.idleUntil { flow.screen is WelteTecFragment }

        val choice = flow.screen as WelteTecFragment
        // The surface choice's arInput must equal the one read from the permission screen's
        // arguments when the flow was opened.
        assertEquals(flow.input, flow.host.navController.currentBackStackEntry?.arguments?.getParcelable<ARInput>("arInput"))
        // The vertical option is expected before the horizontal one among the screen's Compose
        // texts.
        assertEquals(
            listOf(flow.app.getString(R.string.choose_surface_vertical_option), flow.app.getString(R.string.choose_surface_horizontal_option)),
            flow.texts(choice.requireView()),
        )
    }
}
