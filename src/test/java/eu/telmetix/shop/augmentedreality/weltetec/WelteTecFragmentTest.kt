/*
 * Drives the AR flow's surface-choice screen through the app's real navigation against a local
 * shop server. Each test grants the camera permission and opens the flow until the choice is on
 * screen, then follows one path. A first choice leads to that surface's onboarding video, while a
 * later choice goes straight to the AR session. A session result raises the rating sheet, and the
 * close icon leaves the AR graph. Teardown resets the Remote Config defaults, the flow, the
 * shadowed ARCore session and the server, so nothing carries into the next test.
 */
package eu.telmetix.shop.augmentedreality.weltetec

import android.Manifest
import android.os.Bundle
import android.view.View
import app.featureflag.FeatureFlag
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.telmetix.designsystem.atoms.links.CtaLinkAtom
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.ArFlow
import eu.telmetix.shop.augmentedreality.ShadowArCoreSession
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

/** The AR flow's surface choice, which the camera permission opens once the camera is allowed. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WelteTecFragmentTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server and flow,
     * and stop() shuts them down.
     */
    private val server = ShopServer.start()
    private val flow = ArFlow(server)

    @After
    fun stop() {
        // Clears any defaults a test set, so the rating flag does not stay on for the next test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        flow.stop()
        ShadowArCoreSession.reset()
        server.stop()
    }

    /** With the camera already allowed, the camera permission screen goes straight on to the surface choice. */
    private fun openTheSurfaceChoice(): WelteTecFragment {
        // The permission is granted before open(), so the permission screen can move on without
        // asking.
        shadowOf(flow.app).grantPermissions(Manifest.permission.CAMERA)
        flow.open()
        flow.idleUntil { flow.screen is WelteTecFragment }
        return flow.screen as WelteTecFragment
    }

    @Test
    fun theFirstChoiceShowsThatSurfacesOnboardingVideoAndLaterChoicesGoStraightToTheSession() {
        val choice = openTheSurfaceChoice()

        flow.click(choice.requireView(), flow.app.getString(R.string.choose_surface_horizontal_option))
        flow.idleUntil { flow.host.navController.currentDestination?.id == R.id.onboardingVideoFragment }

        val video = flow.host.navController.currentBackStackEntry!!
        // The chosen input and surface reach the video screen as the back stack entry's "input"
        // and "surface" arguments.
        assertEquals(flow.input, video.arguments?.getParcelable<ARInput>("input"))
        assertEquals(ARSurface.HORIZONTAL, video.arguments?.getSerializable("surface"))
        val skip = flow.screen!!.requireView().requireViewById<CtaLinkAtom>(R.id.view_skip_video)
        assertEquals(flow.app.getString(R.string.ar_instructions_skip_video), skip.text.toString())

        // Seen once, the choice goes straight to the session.
        flow.host.navController.popBackStack()
        // After the pop, the choice needs its view again before click() can find the option's text
        // in it.
        flow.idleUntil { flow.screen is WelteTecFragment && flow.screen?.view != null }
        flow.click(flow.screen!!.requireView(), flow.app.getString(R.string.choose_surface_vertical_option))
        flow.idleUntil { flow.screen is ARSessionFragment }

        val session = flow.host.navController.currentBackStackEntry!!
        // On the second choice the session sits directly above the choice on the back stack, with
        // no video in between.
        assertEquals(R.id.welteTecFragment, flow.host.navController.previousBackStackEntry?.destination?.id)
        assertEquals(ARSurface.VERTICAL, session.arguments?.getSerializable("surface"))
    }

    @Test
    fun backFromTheSessionTheChoiceAsksForARatingOfPlacingTheTv() {
        // The rating sheet is expected only while the customer feedback rating flag is on; setting
        // it as a Remote Config default turns it on without a fetch.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.CUSTOMER_FEEDBACK_RATING.key to true))
        openTheSurfaceChoice()

        // The session's end, as the session tells it to the screen below it.
        flow.host.childFragmentManager.setFragmentResult("AR_SESSION_KEY", Bundle())
        flow.idleUntil { flow.host.navController.currentDestination?.id == R.id.feedbackRatingBottomSheetFragment }

        assertEquals(R.id.feedbackRatingBottomSheetFragment, flow.host.navController.currentDestination?.id)
        // The sheet is told what is being rated through its "feedbackRatingCategory" argument.
        assertEquals("PLACE_VIRTUAL_TV_AR", flow.host.navController.currentBackStackEntry?.arguments?.getString("feedbackRatingCategory"))
    }

    @Test
    fun closingTheChoiceLeavesTheArFlow() {
        val choice = openTheSurfaceChoice()

        choice.requireView().requireViewById<View>(R.id.view_close_icon).performClick()
        flow.idleUntil { flow.screen !is WelteTecFragment }

        // No back stack entry may remain whose destination's parent is the AR navigation graph, so
        // the flow was left entirely.
        assertNull(flow.host.navController.currentBackStack.value.firstOrNull { it.destination.parent?.id == R.id.augmentedRealityGraph })
    }
}
