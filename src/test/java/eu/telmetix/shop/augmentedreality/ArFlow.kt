// Tests' helper: opens the AR flow from the app's start and reads and taps its Compose buttons.
package eu.telmetix.shop.augmentedreality

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import app.ar.scene.ArSceneController
import com.google.ar.sceneform.rendering.ModelRenderable
import eu.telmetix.shop.augmentedreality.ShadowArCoreSession.FloorPlane
import eu.telmetix.shop.augmentedreality.onboarding.OnboardingVideoFragment
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecFragment
import org.junit.Assert.assertTrue
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shopserver.ShopServer

/**
 * The AR flow as a signed-in user opens it from the app's start: the deep link of the stand-in's AR
 * television (product 103), on a device whose ARCore answers supported ([ShadowArCoreApk]). The
 * user is the [server]'s customer, signed in with a token it issued.
 */
class ArFlow(private val server: ShopServer) {
    val app = RuntimeEnvironment.getApplication() as App
    private var main: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = main!!.get()
    val host: NavHostFragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    /** The television's AR input, as the loading screen loaded it and handed it to the camera permission. */
    lateinit var input: ARInput

    /**
     * Starts the app and opens the television's AR link (or, without a product, the flow of the
     * generic televisions, as the deep-link screen opens it), up to the screen after the loading screen.
     */
    fun open(productId: String? = "103") {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        if (productId == null) {
            host.navController.navigate(R.id.augmentedRealityGraph, bundleOf("productId" to null))
        } else {
            main!!.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleshop://ar/$productId"))).resume()
        }
        idleUntil { host.navController.currentDestination?.id in listOf(R.id.cameraPermissionFragment, R.id.welteTecFragment) }
        input = host.navController.getBackStackEntry(R.id.cameraPermissionFragment).arguments!!.getParcelable("arInput")!!
    }

    fun stop() {
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::allNodes)

    private fun nodes(view: View): List<SemanticsNode> {
        idle()
        return composeRoots(view).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList<AnnotatedString>() }.map { it.text }

    /** The texts that the view's Compose content shows. */
    fun texts(view: View): List<String> = nodes(view).flatMap { it.texts() }

    /** Taps the Compose control that shows [text]. */
    fun click(view: View, text: String) {
        val node = nodes(view).first { text in it.texts() }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * The app from its start (onboarded, signed in, the camera allowed), the AR flow of [productId]
     * (null: the generic televisions), its surface choice and the onboarding video, skipped; the
     * camera is [ShadowArCoreSession].
     */
    fun openSession(productId: String?, surface: ARSurface): ARSessionFragment {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        open(productId)
        idleUntil { screen is WelteTecFragment }
        val option = if (surface == ARSurface.HORIZONTAL) R.string.choose_surface_horizontal_option else R.string.choose_surface_vertical_option
        click(screen!!.requireView(), app.getString(option))
        idleUntil { screen is OnboardingVideoFragment && screen?.view != null }
        screen!!.requireView().requireViewById<View>(R.id.view_skip_video).performClick()
        idleUntil { screen is ARSessionFragment && screen?.view != null }
        return screen as ARSessionFragment
    }

    /** The camera sees a plane where the screen's centre points; the user taps the screen there. */
    fun placeTelevision(session: ARSessionFragment): ArSceneController {
        ShadowArCoreSession.sees(FloorPlane())
        idleUntil { session.currentViewState.content is ARSessionViewState.ViewContent.Idle }
        assertTrue(session.arSessionHandler.placeHereNode.isEnabled)
        tapScene(session)
        idleUntil { session.currentViewState.content is ARSessionViewState.ViewContent.TVPlaced && loadedModel(session) != null }
        return session.arSessionHandler
    }

    fun tapScene(session: ARSessionFragment) {
        val view = session.binding.arSceneView
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
    }

    /** Where the model that the television's node shows was loaded from. */
    fun loadedModel(session: ARSessionFragment): String? =
        (session.arSessionHandler.modelNode.renderable as? ModelRenderable)?.sourceUri?.toString()
}
