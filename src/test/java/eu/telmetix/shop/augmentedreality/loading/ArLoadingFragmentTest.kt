package eu.telmetix.shop.augmentedreality.loading

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.orders.cancel.CancelOrderDialogFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ShadowArCoreApk
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.product.ProductFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The AR flow from its entry, the deep link's AR destination, on a device that supports ARCore. */
@RunWith(AppTestRunner::class)
@Config(application = App::class, shadows = [ShadowArCoreApk::class])
class ArLoadingFragmentTest {

    private val server = ShopServer.start()
    private var main: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun anArLinkOpensTheProductAndAboveItTheArLoadingScreen() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(
            R.id.actionGlobalDeeplinkNavigation,
            bundleOf("url" to "exampleshop://ar/101", "deeplinkDestination" to DeeplinkDestination.ArDestination("101")),
        )
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ArLoadingFragment }

        // The AR flow sits above the product's page, and its loading screen has the product.
        val loading = host.childFragmentManager.primaryNavigationFragment as ArLoadingFragment
        assertEquals("101", loading.args.productId)
        val stack = host.navController.currentBackStack.value.map { it.destination.id }
        assertTrue(stack.indexOf(R.id.productFragment) in 0 until stack.indexOf(R.id.arLoadingFragment))
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })

        // No query fetches a product's AR models: the screen tells so, and its button leaves the flow.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DIALOG_TAG") is CancelOrderDialogFragment }
        val alert = (activity.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as CancelOrderDialogFragment).dialog as AlertDialog
        assertEquals(
            app.getString(R.string.ar_fetch_information_dialog_error_message),
            alert.findViewById<TextView>(R.id.dialog_description)?.text.toString(),
        )
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductFragment }

        assertTrue(host.childFragmentManager.primaryNavigationFragment is ProductFragment)
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.parent?.id == R.id.augmentedRealityGraph })
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
