package eu.telmetix.shop.augmentedreality.camerapermission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.screensize.ScreenSizeViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.loading.ArLoadingCommand
import eu.telmetix.shop.augmentedreality.loading.ArLoadingFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer
import television.TelevisionModel
import television.TelevisionType

/**
 * The AR flow's camera permission screen, as the loading screen opens it with a product's AR input
 * (which it does once a product's AR models can be fetched: no query of the tree fetches them yet, see the README).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CameraPermissionFragmentTest {

    private val server = ShopServer.start()
    private var main: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun itAsksForTheCameraAndRefusedStaysWithItsExplanation() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val alternative = TelevisionAlternative.ProductTelevisionAlternative(
            ScreenSizeViewState(55, 140),
            TelevisionType.REGULAR,
            TelevisionModel("${server.url}/models/101-stand.glb", "${server.url}/models/101-wall.glb"),
            "101",
        )
        // The loading screen's own step on, with an input handed in as a fetched product's AR models would give it.
        host.navController.navigate(R.id.augmentedRealityGraph, bundleOf("productId" to "101"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val loading = host.childFragmentManager.primaryNavigationFragment as ArLoadingFragment
        loading.viewModel.sendEvent(ArLoadingCommand.ToCameraPermissionFragment(ARInput.ProductInput(null, 0, arrayListOf(alternative), false)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val screen = host.childFragmentManager.primaryNavigationFragment as CameraPermissionFragment
        assertEquals(app.getString(R.string.camera_permission_explanation), screen.requireView().requireViewById<TextView>(R.id.view_explanation).text.toString())

        click(screen.requireView(), app.getString(R.string.camera_permission_button))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Refused: the screen stays, with its explanation and its button to ask again.
        assertTrue(host.childFragmentManager.primaryNavigationFragment === screen)
        assertEquals(R.id.cameraPermissionFragment, host.navController.currentDestination?.id)
        assertTrue(texts(screen.requireView()).contains(app.getString(R.string.camera_permission_button)))
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? android.view.ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::allNodes)

    private fun texts(view: View): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return allNodes(composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList<AnnotatedString>() }.map { it.text } }
    }

    private fun click(view: View, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val node = allNodes(composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList<AnnotatedString>() }.any { it.text == text }
        }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
