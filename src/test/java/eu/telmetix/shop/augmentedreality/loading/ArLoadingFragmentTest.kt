/*
 * Drives MainActivity under Robolectric against a ShopServer started for each test, then checks
 * what the AR loading screen does with the product id it gets. Each test starts the app signed in
 * and hands it an AR link, or navigates straight into the AR graph. It then polls the main looper
 * until the next screen is primary and reads that screen's navigation arguments or the error
 * dialog. The server and the ActivityController belong to one test instance and are torn down in
 * stop, so every test begins with a new activity and server.
 */
package eu.telmetix.shop.augmentedreality.loading

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.orders.cancel.CancelOrderDialogFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.product.ProductFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * The AR flow's loading screen from its entry, the deep link's AR destination, on a device that
 * supports ARCore: it loads the models from the shop server stand-in's product service.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ArLoadingFragmentTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server; its url
     * is where the expected model and texture URLs point.
     */
    private val server = ShopServer.start()
    /**
     * Set by startApp and kept for openArLink and stop; it stays null in a test that never starts
     * the app, which the safe calls in stop allow.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // The activity is taken down before the server stops, and the looper is drained so that
        // work queued by the teardown runs in this test and not the next.
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun anArLinkForTheTelevisionLoadsItsModelsAndOpensTheCameraPermission() {
        val host = startApp()
        openArLink("103")
        // Waits until the camera permission screen is primary; the cast fails if the loading
        // screen handed over a generic input instead of a product one.
        val input = cameraPermissionInput(host) as ARInput.ProductInput

        // The stand-in's alternatives of the television, each named by its product, its own size shown first.
        assertEquals(listOf(43 to "143", 55 to "103", 65 to "165"), input.alternatives.map { it.screenDiagonalSize.inch to it.productId })
        assertEquals(listOf(TelevisionType.REGULAR, TelevisionType.REGULAR, TelevisionType.THE_FRAME), input.alternatives.map { it.televisionType })
        // Index 1 is the 55-inch "103" entry in the list above, the product the link named.
        assertEquals(1, input.initialIndex)
        val models = "${server.url}/augmented-reality/models/lumo-55"
        assertEquals(TelevisionModel("$models-stand.glb", "$models-wall.glb"), input.alternatives[1].model)
        assertEquals("${server.url}/images/ar-texture-103.png", input.screenTextureUrl)
        assertFalse(input.isGenericModel)
        // The AR flow sits above the product's page.
        val stack = host.navController.currentBackStack.value.map { it.destination.id }
        // indexOf gives -1 for a missing destination, which empties the range, so this holds only
        // with both present and the product page lower: product at 2 and loading at 4 gives 2 in 0
        // until 4.
        assertTrue(stack.indexOf(R.id.productFragment) in 0 until stack.indexOf(R.id.arLoadingFragment))
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })
    }

    @Test
    fun aProductWithoutArModelsAndOneTheServerDoesNotKnowShowTheErrorWhoseButtonLeavesTheFlow() {
        val host = startApp()
        val activity = host.requireActivity()
        // Both ids run through one app and activity: each round ends back on the product page, so
        // the next link starts from there.
        for (productId in listOf("101", "999")) {
            openArLink(productId)
            // The error is a dialog fragment tagged DIALOG_TAG on the activity's fragment manager,
            // not on the nav host's.
            idleUntil { activity.supportFragmentManager.findFragmentByTag("DIALOG_TAG") is CancelOrderDialogFragment }
            val alert = (activity.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as CancelOrderDialogFragment).dialog as AlertDialog
            assertEquals(
                activity.getString(R.string.ar_fetch_information_dialog_error_message),
                alert.findViewById<TextView>(R.id.dialog_description)?.text.toString(),
            )
            // The product id is the failure message, so a failing assertion shows which round
            // broke.
            assertTrue(productId, host.childFragmentManager.primaryNavigationFragment is ArLoadingFragment)

            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductFragment }
            assertTrue(productId, host.childFragmentManager.primaryNavigationFragment is ProductFragment)
            assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.parent?.id == R.id.augmentedRealityGraph })
            assertNull(activity.supportFragmentManager.findFragmentByTag("DIALOG_TAG"))
        }
    }

    @Test
    fun theErrorsButtonStillLeavesTheFlowAfterTheAppWentToTheBackground() {
        val host = startApp()
        val activity = host.requireActivity()
        openArLink("999")
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DIALOG_TAG") is CancelOrderDialogFragment }

        // Pauses, stops and restarts the same activity instance before the tap; the dialog is then
        // looked up again by its tag.
        main!!.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = (activity.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as CancelOrderDialogFragment).dialog as AlertDialog
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ProductFragment)
    }

    @Test
    fun theFlowWithoutAProductLoadsTheGenericTelevisionSizes() {
        val host = startApp()
        // As the deep-link screen opens the flow for an AR destination without a product.
        host.navController.navigate(R.id.augmentedRealityGraph, bundleOf("productId" to null))
        val input = cameraPermissionInput(host) as ARInput.GenericInput

        // Each size's types, a type without its own slug named by its size's; the default size shown first.
        assertEquals(listOf("43-inch", "55-inch", "55-inch-frame", "65-inch", "65-inch-ambient-mode"), input.alternatives.map { it.slug })
        assertEquals(TelevisionType.AMBIENT_MODE, input.alternatives[4].televisionType)
        // Index 1 is "55-inch", the second of the five slugs.
        assertEquals(1, input.initialIndex)
    }

    /** Starts the app, onboarded and signed in. */
    private fun startApp(): NavHostFragment {
        // The onboarding and the access token are set before the activity is built, so both
        // already hold when it first starts.
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** Hands the product's AR link to the running app, as a tapped link reaches it. */
    private fun openArLink(productId: String) = main!!.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleshop://ar/$productId"))).resume()

    /** The AR input that the camera permission screen, once the loading screen opened it, was handed. */
    private fun cameraPermissionInput(host: NavHostFragment): ARInput {
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CameraPermissionFragment }
        return (host.childFragmentManager.primaryNavigationFragment as CameraPermissionFragment).navArgs.arInput
    }

    private fun idleUntil(done: () -> Boolean) {
        // Polls for at most 10 s of wall time and then returns without failing, leaving the
        // assertions that follow to report a timeout.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each round moves the main looper's clock 50 ms and sleeps 10 ms of real time, so
            // server calls on other threads can finish and post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
