/*
 * Runs the whole app against a local shop server to test the product scanner. openScanner signs in
 * with the server's token, grants the camera and navigates through the in-the-store screen to the
 * scanner. It then fires surfaceCreated on the camera view's fake holder. Each test hands
 * CameraSource.show a scanned link and checks the navigation that follows. A product link opens
 * the product page, which loads from the server; any other shop link leaves the scanner, whose
 * close icon returns to the in-the-store screen. stop tears down the camera, the activity and the
 * server after every test.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct

import android.Manifest
import android.os.Looper
import android.view.SurfaceView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.vision.CameraSource
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.InTheStoreFragment
import eu.telmetix.shop.presentation.product.ProductFragment
import eu.telmetix.shop.presentation.product.ProductViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ScanProductFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * JUnit builds a new instance per test method, so each test starts its own server, which stop
     * shuts down.
     */
    private val server = ShopServer.start()
    /**
     * Nullable so stop still works when a test fails before the scanner opened.
     */
    private var main: ActivityController<MainActivity>? = null
    private var scanner: ScanProductFragment? = null

    /** The camera stops and the activity closes, so no screen of this test outlives it. */
    @After
    fun stop() {
        // The camera is stopped before the activity is destroyed; each safe call skips what was
        // never created.
        scanner?.cameraSource?.stop()
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The server goes last, after the activity that used it is gone.
        server.stop()
    }

    /**
     * A returning user with the camera allowed takes the home's in-the-store route and continues
     * to the scanner, whose camera starts with its surface.
     */
    private fun openScanner(): Pair<NavHostFragment, ScanProductFragment> {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Navigates by route string, not by a generated action.
        host.navController.navigate("inTheStore")
        shadowOf(Looper.getMainLooper()).idle()
        val inTheStore = host.childFragmentManager.primaryNavigationFragment as InTheStoreFragment
        inTheStore.requireView().requireViewById<android.view.View>(R.id.continue_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val scanner = host.childFragmentManager.primaryNavigationFragment as ScanProductFragment
        this.scanner = scanner
        val camera = scanner.requireView().requireViewById<SurfaceView>(R.id.view_camera)
        // The fake holder reports surfaceCreated to every registered callback, as a real surface
        // appearing would.
        val holder = shadowOf(camera).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        return host to scanner
    }

    @Test
    fun aScannedProductCodeOpensThatProductsPage() {
        val (host, scanner) = openScanner()
        assertTrue(scanner.requireView().isShown)

        assertTrue(CameraSource.show("https://www.telmetix.nl/nl/product/101"))
        shadowOf(Looper.getMainLooper()).idle()

        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment
        // The product page's back-stack arguments must mark the scanner as the source.
        assertEquals("QR_CODE_SCANNED", host.navController.currentBackStackEntry!!.arguments!!.getString("source"))
        // The product loads asynchronously from the server, so the state is polled before its name
        // is read.
        idleUntil { page.viewModel.state.value is ProductViewModel.ViewState.Content }
        assertEquals("Telmetix Kettle 1.7 L", (page.viewModel.state.value as ProductViewModel.ViewState.Content).name)
    }

    @Test
    fun aCodeOfNoProductKeepsTheScannerAndCloseGoesBack() {
        val (host, scanner) = openScanner()

        // A link to a page of the shop, not a product: the scanner stays.
        assertTrue(CameraSource.show("https://www.telmetix.nl/nl/televisies"))
        shadowOf(Looper.getMainLooper()).idle()
        // The scanner stays the current destination after a link that is no product.
        assertEquals(R.id.scanProductFragment, host.navController.currentDestination!!.id)

        scanner.requireView().requireViewById<android.view.View>(R.id.view_close_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing pops back to the in-the-store screen it came from.
        assertEquals(R.id.inTheStoreFragment, host.navController.currentDestination!!.id)
    }

    /**
     * Polls done for up to 20 seconds of wall-clock time. Each round advances the main looper's
     * clock 50 ms and sleeps 10 ms so work off the main thread can progress. done is checked
     * before every round, so a condition already true costs nothing. A timeout returns silently,
     * leaving the caller's next assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
