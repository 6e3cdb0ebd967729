/*
 * Each test opens the session through ArFlow with a product id, or null for the generic sizes, and
 * a surface. It places the television through ShadowArCoreSession, then acts on the session's
 * views, its Sceneform scene or the sheets it opens. touch feeds the scene a hit that already
 * names a node, so that node's handlers run without a real hit test. awaitDialog and pillWithText
 * wait until sheets and list rows are laid out, and all waiting goes through ArFlow's idleUntil.
 * The teardown clears the remote-config defaults that one test sets and the shadow's shared state,
 * so no test sees another's.
 */
package eu.telmetix.shop.augmentedreality.session

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.featureflag.FeatureFlag
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ArFlow
import eu.telmetix.shop.augmentedreality.ShadowArCoreSession
import eu.telmetix.shop.augmentedreality.ShadowArCoreSession.FloorPlane
import eu.telmetix.shop.augmentedreality.onboarding.OnboardingVideoFragment
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheet
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.product.ProductFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * The AR session, entered from the app's start as a new user gets there: the deep link's AR flow
 * loads the television's models, the camera is allowed, the surface is chosen and the onboarding
 * video skipped. The camera and ARCore's tracking are the tests' ShadowArCoreSession: a plane and a
 * hit exist where a test hands them in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ARSessionFragmentTest {

    private val server = ShopServer.start()
    private val flow = ArFlow(server)
    private val host: NavHostFragment get() = flow.host

    @After
    fun stop() {
        // FirebaseRemoteConfig.getInstance returns one shared instance, so without this the rating
        // flag set in the back test would carry into later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        flow.stop()
        ShadowArCoreSession.reset()
        server.stop()
    }

    @Test
    fun aDetectedFloorLetsTheUserPlaceTheTelevisionStandingOnItsStand() {
        val session = flow.openSession("103", ARSurface.HORIZONTAL)
        val instructions = session.binding.viewSurfaceInstructions
        assertEquals(View.VISIBLE, instructions.visibility)
        // Before any plane is seen, the instructions show the move-left text.
        assertEquals(session.getString(R.string.ar_surface_instructions_label_move_left), instructions.binding.instructionText.text.toString())

        val controller = flow.placeTelevision(session)

        assertEquals(View.GONE, instructions.visibility)
        assertEquals(View.VISIBLE, session.binding.viewButtonPhoto.visibility)
        // After placement, the television's node hangs directly under the anchor node.
        assertTrue(controller.transformableNode!!.parent === controller.anchorNode)
        // The selected television (the 55 inch product) stands on its stand.
        assertEquals("${server.url}/augmented-reality/models/lumo-55-stand.glb", flow.loadedModel(session))
    }

    @Test
    fun thePlacedTelevisionShowsTheProductsPosterOnItsScreen() {
        val session = flow.openSession("103", ARSurface.HORIZONTAL)
        val model = flow.placeTelevision(session).modelNode.renderable as ModelRenderable
        // The model's body and its screen: the poster goes on the screen, the body keeps its own look.
        assertEquals(listOf("BODY", "SCREEN"), (0 until model.submeshCount).map(model::getSubmeshName))
        // Material 0 belongs to BODY and 1 to SCREEN, by the submesh order just checked.
        assertNull(model.getMaterial(0).getTexture("emissive"))
        assertNotNull(model.getMaterial(1).getTexture("emissive"))
    }

    @Test
    fun aDragOnTheRotationArrowsTurnsThePlacedTelevision() {
        val session = flow.openSession("103", ARSurface.HORIZONTAL)
        val controller = flow.placeTelevision(session)
        val television = controller.transformableNode!!

        // The model is tapped first, then the drag runs on horizontalSurfaceNode.
        touch(session, controller.modelNode, tap = true)
        touch(session, controller.horizontalSurfaceNode, tap = false)

        // A drag of 100 px at 0.2 degrees a pixel: a 20 degree turn around the vertical axis.
        assertEquals(Math.sin(Math.toRadians(10.0)), television.localRotation.y.toDouble(), 1e-4)
    }

    @Test
    fun anotherSizeFromTheSizesSheetLoadsThatSizesModel() {
        val session = flow.openSession("103", ARSurface.HORIZONTAL)
        flow.placeTelevision(session)

        session.binding.viewButtonResize.performClick()
        val sheet = awaitDialog<ScreenSizesSheet>()
        // The product's sizes of its type (the frame is another type), each a pill.
        val pills = sheet.requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.view_screen_sizes)
        // The 65-inch entry is a frame, so the regular product 103 leaves two sizes, 43 and 55.
        assertEquals(2, pills.adapter!!.itemCount)
        val pill = pillWithText(pills, sheet.getString(R.string.ar_screen_size, 43, 109))
        // Both show side by side, each as wide as its text: the 55 inch one right of it, within the list.
        assertEquals(2, pills.childCount)
        val next = pillWithText(pills, sheet.getString(R.string.ar_screen_size, 55, 140))
        // The 43 pill must end before the 55 pill starts, and the 55 pill must end within the
        // list's width.
        assertTrue(pill.right <= next.left && next.right <= pills.width)
        pill.performClick()

        // The new model loads asynchronously, so the test waits for the URL to become the 43-inch
        // one.
        idleUntil { flow.loadedModel(session)?.contains("lumo-43") == true }
        assertEquals("${server.url}/augmented-reality/models/lumo-43-stand.glb", flow.loadedModel(session))
        assertEquals("143", (session.currentViewState.selectedAlternative as eu.telmetix.shop.augmentedreality.TelevisionAlternative.ProductTelevisionAlternative).productId)
        // Picking a size must also dismiss the sheet.
        idleUntil { host.childFragmentManager.findFragmentByTag(sheet.tag) == null }
        assertNull(host.childFragmentManager.findFragmentByTag(sheet.tag))
    }

    @Test
    fun theInformationIconOfAFrameTelevisionOpensItsExplanation() {
        // A null product opens the flow with the generic sizes.
        val session = flow.openSession(null, ARSurface.HORIZONTAL)
        val controller = flow.placeTelevision(session)
        // A regular television shows no information icon.
        assertFalse(controller.tvTypeNode.isEnabled)
        session.binding.viewButtonResize.performClick()
        val sheet = awaitDialog<ScreenSizesSheet>()
        val types = sheet.requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.view_television_types)
        // The frame is picked from the types list, not from the sizes list.
        pillWithText(types, sheet.getString(R.string.ar_television_type_sheet_the_frame_title)).performClick()
        // Waits until the switch to the frame has enabled the icon node, since touching a disabled
        // node is not what the test checks.
        idleUntil { controller.tvTypeNode.isEnabled }

        touch(session, controller.tvTypeNode, tap = true)

        val explanation = awaitDialog<ExplanationSheet>()
        assertEquals(
            explanation.getString(R.string.ar_explanation_frame_title),
            explanation.requireView().requireViewById<TextView>(R.id.view_title).text.toString(),
        )
        // Its screen-sizes link shows the sizes sheet in its place.
        explanation.requireView().requireViewById<View>(R.id.view_text_link_screen_sizes).performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.sizesSheetFragment }
        // The sizes sheet replaces the explanation, with the session directly below it.
        assertEquals(R.id.arSessionFragment, host.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun anotherSizeGoesOnTheWishListAsItsOwnProduct() {
        val session = flow.openSession("103", ARSurface.HORIZONTAL)
        flow.placeTelevision(session)
        session.binding.viewButtonResize.performClick()
        val sheet = awaitDialog<ScreenSizesSheet>()
        pillWithText(sheet.requireView().requireViewById(R.id.view_screen_sizes), sheet.getString(R.string.ar_screen_size, 43, 109)).performClick()
        idleUntil { flow.loadedModel(session)?.contains("lumo-43") == true }

        session.binding.viewButtonAction.performClick()

        // Reads the productIds of the one wishlists row in the server's data whose owner is
        // c-1001.
        val wishList = { server.data.table("wishlists").single { it["owner"] == "c-1001" }["productIds"] }
        // The list must hold the linked product followed by 143, the size chosen in the sheet.
        idleUntil { wishList() == listOf("103", "143") }
        assertEquals(listOf("103", "143"), wishList())
    }

    @Test
    fun theInstructionsInformationIconShowsTheOnboardingVideoAgain() {
        val session = flow.openSession("103", ARSurface.VERTICAL)

        session.binding.viewSurfaceInstructions.binding.infoIcon.performClick()

        idleUntil { flow.screen is OnboardingVideoFragment }
        // The video screen gets the session's wall surface back as its "surface" argument.
        assertEquals(ARSurface.VERTICAL, host.navController.currentBackStackEntry?.arguments?.getSerializable("surface"))
    }

    @Test
    fun backTakesThePlacedTelevisionAwayAndThenReturnsToTheSurfaceChoice() {
        // The surface choice asks for a rating when the session tells it that it ended.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.CUSTOMER_FEEDBACK_RATING.key to true))
        val session = flow.openSession("103", ARSurface.HORIZONTAL)
        val controller = flow.placeTelevision(session)

        session.binding.viewBackIcon.performClick()
        // The first back only removes the placement: the view returns to searching, the anchor is
        // cleared and the planes are drawn again.
        idleUntil { session.currentViewState.content is ARSessionViewState.ViewContent.SearchingSurface }
        assertNull(controller.anchorNode)
        assertTrue(session.binding.arSceneView.planeRenderer.isVisible)

        session.binding.viewBackIcon.performClick()
        // The second back leaves the session for the rating sheet, with the surface choice screen
        // below it.
        idleUntil { host.navController.currentDestination?.id == R.id.feedbackRatingBottomSheetFragment }
        assertEquals(R.id.feedbackRatingBottomSheetFragment, host.navController.currentDestination?.id)
        assertEquals(R.id.welteTecFragment, host.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun closeLeavesTheArFlow() {
        val session = flow.openSession("103", ARSurface.HORIZONTAL)

        session.binding.viewCloseIcon.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductFragment }

        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.parent?.id == R.id.augmentedRealityGraph })
    }

    @Test
    fun onAWallTheTelevisionHangsWithoutItsStandAndDoesNotTurn() {
        val session = flow.openSession("103", ARSurface.VERTICAL)
        val controller = flow.placeTelevision(session)

        assertEquals("${server.url}/augmented-reality/models/lumo-55-wall.glb", flow.loadedModel(session))
        assertFalse(controller.horizontalSurfaceNode.isEnabled)
        assertFalse(controller.transformableNode!!.rotationController.isEnabled)
    }

    @Test
    fun aHitBesideTheDetectedPolygonShowsNoPlaceToPutTheTelevision() {
        val session = flow.openSession("103", ARSurface.HORIZONTAL)
        // A floor plane whose polygon does not contain the hit.
        val plane = FloorPlane(inPolygon = false)

        ShadowArCoreSession.sees(plane)
        // Each idleFor lets 200 ms of frames run, first so that the plane is seen, then so that
        // the tap is handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        flow.tapScene(session)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        assertTrue(session.currentViewState.content is ARSessionViewState.ViewContent.SearchingSurface)
        // Neither the preview anchor nor the placement anchor may exist.
        assertNull(session.arSessionHandler.placeHereAnchorNode)
        assertNull(session.arSessionHandler.anchorNode)
    }

    /** A touch on [node], as the scene hit-tests it: a tap, or a drag to the right (past the touch slop, then 100 px). */
    private fun touch(session: ARSessionFragment, node: Node, tap: Boolean) {
        val scene = session.binding.arSceneView.scene
        // The hit already names the node, so the scene routes every event to it without casting a
        // ray.
        val hit = HitTestResult().apply { setNode(node) }
        val time = SystemClock.uptimeMillis()
        // A tap sends no moves; a drag moves to x 150, past the slop, and then to 250, the 100 px
        // that turn the television.
        val moves = if (tap) emptyList() else listOf(50f, 150f)
        scene.dispatchTouchEvent(hit, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        // Moves are 10 ms apart, and the up comes at 100 ms at the last x: 250 for a drag, 100 for
        // a tap.
        moves.forEachIndexed { i, x -> scene.dispatchTouchEvent(hit, MotionEvent.obtain(time, time + 10L * (i + 1), MotionEvent.ACTION_MOVE, 100f + x, 100f, 0)) }
        scene.dispatchTouchEvent(hit, MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100f + (moves.lastOrNull() ?: 0f), 100f, 0))
        // Drains the looper so the node's handlers have run before the test checks their effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * reified keeps T at runtime for the is checks; the wait ends only once a fragment of that
     * type has a view, which the callers' requireView needs.
     */
    private inline fun <reified T : Fragment> awaitDialog(): T {
        idleUntil { host.childFragmentManager.fragments.any { it is T && it.view != null } }
        return host.childFragmentManager.fragments.first { it is T } as T
    }

    private fun pillWithText(list: androidx.recyclerview.widget.RecyclerView, text: String): View {
        // A RecyclerView's children are only its laid-out rows, so the pill must be on screen
        // before it can be found.
        idleUntil { (0 until list.childCount).any { list.getChildAt(it).findViewWithText(text) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewWithText(text) }
    }

    private fun View.findViewWithText(text: String): Boolean {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any TextView under this view whose text contains the
        // string, ignoring case.
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.isNotEmpty()
    }

    /**
     * Uses ArFlow's polling loop with the same wait rules as the flow's own steps.
     */
    private fun idleUntil(done: () -> Boolean) = flow.idleUntil(done)
}
