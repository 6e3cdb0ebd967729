/*
 * Opens a page on the web view screen from the home screen, then drives it through Robolectric's
 * shadow web view. Links are handed straight to the installed web view client, and the loaded URL
 * and extra headers are read back from the shadow. Each test must call openPage first, because it
 * builds the activity that stop() tears down; idleUntil polls until navigation or view-model state
 * settles.
 */
package eu.telmetix.shop.webview.presentation.ui

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.error.HomeNavigator
import errors.ErrorPresenter
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.home.HomeFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WebViewFragmentTest {

    private val server = ShopServer.start()
    /**
     * Null until openPage runs, so stop() skips the teardown in a test that fails before that
     * point.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Starts the app on its home and opens [url] on the web view as the home's effect does. */
    private fun openPage(url: String): NavHostFragment {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        // A fixed token string is stored here rather than one from the server.
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openWebView(url)
        // Waits until the web view screen is primary and its shadow web view has loaded a URL.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? WebViewFragment)?.view?.let { shadowOf(it.web()).lastLoadedUrl } != null }
        return host
    }

    private fun android.view.View.web() = findViewById<WebView>(R.id.view_web_view_content)

    @Test
    fun aTappedLinkToAProductOpensTheProductPage() {
        val host = openPage("${server.url}/nl/klantenservice")
        val web = (host.childFragmentManager.primaryNavigationFragment as WebViewFragment).requireView().web()
        assertEquals("${server.url}/nl/klantenservice", shadowOf(web).lastLoadedUrl)

        val link = "${server.url}/nl/product/101"
        // Calls the client's hook as a main-frame tap on a product link would; a true return means
        // the app handles the link itself instead of the web view loading it.
        val followed = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, tap(link))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductFragment }

        assertTrue(followed)
        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment
        // The product's data comes from the shop server, so the test waits for the content state
        // before reading the name.
        idleUntil { page.viewModel.state.value is ProductViewModel.ViewState.Content }
        assertEquals("Telmetix Kettle 1.7 L", (page.viewModel.state.value as ProductViewModel.ViewState.Content).name)
    }

    @Test
    fun thePageLoadsWithTheShopsHeadersAndTheCrossClosesIt() {
        val host = openPage("${server.url}/nl/klantenservice")
        val view = (host.childFragmentManager.primaryNavigationFragment as WebViewFragment).requireView()

        // These are the extra headers passed with the last loadUrl call; only their keys are
        // checked, not their values.
        val headers = shadowOf(view.web()).lastAdditionalHttpHeaders
        assertTrue(headers.containsKey("Accept-Language"))
        assertTrue(headers.containsKey("Telmetix-Cookie-Preferences"))

        // Past the toolbar's debounce of a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The cross is the toolbar's icon view, and clicking it must bring back the home screen.
        view.requireViewById<ToolbarMolecule>(R.id.view_web_view_toolbar).requireViewById<android.view.View>(R.id.view_toolbar_icon).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        assertTrue(host.navController.currentDestination.toString(), host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }

    /**
     * A minimal request: a main-frame GET with a user gesture, no redirect and no headers.
     */
    private fun tap(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /**
     * Unlike waitFor in the article test, this never fails on timeout; the assertions after it
     * decide the result.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
