// Tests' helper: opens the AR flow from the app's start and reads and taps its Compose buttons.
package eu.telmetix.shop.augmentedreality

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
import app.screensize.ScreenSizeViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.loading.ArLoadingCommand
import eu.telmetix.shop.augmentedreality.loading.ArLoadingFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shopserver.ShopServer
import television.TelevisionModel
import television.TelevisionType

/**
 * The AR flow as a signed-in user opens it from the app's start, on the stand-in's AR television
 * (product 103). The loading screen's step on is taken with the input that the television's AR
 * models give it (the loading screen's own data joins on another branch).
 */
class ArFlow(server: ShopServer) {
    val app = RuntimeEnvironment.getApplication() as App
    private var main: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = main!!.get()
    val host: NavHostFragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    val input = ARInput.ProductInput(
        null,
        0,
        arrayListOf(
            TelevisionAlternative.ProductTelevisionAlternative(
                ScreenSizeViewState(55, 140),
                TelevisionType.REGULAR,
                TelevisionModel("${server.url}/models/103-stand.glb", "${server.url}/models/103-wall.glb"),
                "103",
            ),
        ),
        false,
    )

    /** Starts the app and opens the AR flow up to the screen after the loading screen. */
    fun openAfterLoading() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        host.navController.navigate(R.id.augmentedRealityGraph, bundleOf("productId" to "103"))
        idleUntil { screen is ArLoadingFragment }
        (screen as ArLoadingFragment).viewModel.sendEvent(ArLoadingCommand.ToCameraPermissionFragment(input))
        idleUntil { screen !is ArLoadingFragment }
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
}
