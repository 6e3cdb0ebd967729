/*
 * Opens the account tab's solar panels entry under Robolectric against a ShopServer and checks the
 * energy web view page it lands on. The tests cover the URL and headers it loads with, the loader
 * shown until the page finishes, the failure notice on a main-frame error and the download request
 * made for a file link. Robolectric's web view loads nothing itself, so the tests fetch the page
 * from the server with URL and drive the web view client and the download listener by hand.
 * waitFor pumps the main looper and fails with a message after about ten seconds, and teardown
 * destroys the activity only if a test built it.
 */
package eu.telmetix.shop.energy.webview

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.orders.cancel.CancelOrderDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.webview.presentation.ui.WebViewFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.MyAccountUiModel
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import java.net.URL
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
class EnergyWebViewTest {
    private val server = ShopServer.start()
    /**
     * lateinit, so stop() checks isInitialized in case a test failed before building the activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() {
        if (::controller.isInitialized) {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
        server.stop()
    }

    /**
     * Looked up anew from the current activity on each read, so controller must be set first.
     */
    private val host get() = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Checks the condition first and fails with "waiting for what" once ten seconds of real time
     * have passed; between checks it idles 50 ms of looper time and sleeps briefly.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Starts a signed-in customer's app, opens the account tab and taps its solar panels entry: the data loader opens the page. */
    private fun openTheSolarPanelsPage(): WebViewFragment {
        val app = RuntimeEnvironment.getApplication() as App
        // Done before the activity is built so the app starts signed in.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        val account = host.childFragmentManager.primaryNavigationFragment as GartaTecFragment
        val items = account.viewModel.state.value!!.itemsViewState!!
        // indexOfFirst gives -1 when the entry is missing, which fails this assertion before any
        // tap.
        val position = items.indexOfFirst { (it as? MyAccountUiModel.ItemUiModel)?.index == R.string.my_telmetix_item_solar_panels_entrance_title }
        assertTrue("the account tab shows the solar panels entry", position >= 0)
        assertTrue("the credits show with the energy links", items.any { (it as? MyAccountUiModel.ItemUiModel)?.index == R.string.my_telmetix_item_credits_title })
        // The event carries the entry's index plus one and the list size.
        account.viewModel.onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.SOLAR_PANELS, position + 1, items.size))
        waitFor("the energy web view") { (host.childFragmentManager.primaryNavigationFragment as? WebViewFragment)?.view?.isShown == true }
        return host.childFragmentManager.primaryNavigationFragment as WebViewFragment
    }

    private val WebViewFragment.webView get() = requireView().requireViewById<WebView>(R.id.view_energy_web_view_content)

    /**
     * A GET main-frame request for url; a test overrides isForMainFrame through delegation to turn
     * it into a subresource request.
     */
    private fun mainFrameRequest(url: String) = object : WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theSolarPanelsEntryShowsTheEnergySolarPanelsPageOnceItHasLoaded() {
        val page = openTheSolarPanelsPage()
        val webView = page.webView
        // lastLoadedUrl records what the fragment passed to loadUrl.
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith(server.url) && url.endsWith("/solar-panels"))
        // Fetches the same URL directly to check the server serves the solar panels page at that
        // path.
        assertTrue(URL(url).readText().contains("<h1>Solar panels</h1>"))
        // The page is asked for with the web shop's headers (language, source, cookie preferences).
        assertTrue(shadowOf(webView).lastAdditionalHttpHeaders.keys.containsAll(listOf("Accept-Language", "Telmetix-Cookie-Preferences")))

        // It waits hidden behind the loader until it has loaded.
        val loader = page.requireView().requireViewById<View>(R.id.loader)
        // Before the load finishes, the web view is hidden and the loader is visible.
        assertEquals(View.GONE, webView.visibility)
        assertEquals(View.VISIBLE, loader.visibility)
        // The shadow web view never finishes a page by itself, so calling the client's
        // onPageFinished stands in for the load ending.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        waitFor("the page shown") { webView.visibility == View.VISIBLE }
        assertEquals(View.GONE, loader.visibility)
    }

    @Test
    fun aPageThatFailsToLoadShowsTheFailureNoticeWhoseButtonClosesThePage() {
        val page = openTheSolarPanelsPage()
        val webView = page.webView
        val url = shadowOf(webView).lastLoadedUrl
        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // A failed image of the page leaves it loading; the page's own failure is what counts.
        shadowOf(webView).webViewClient.onReceivedError(webView, object : WebResourceRequest by mainFrameRequest("$url.png") {
            // Keeps the image URL but marks the request as not for the main frame.
            override fun isForMainFrame() = false
        }, error)
        shadowOf(Looper.getMainLooper()).idle()
        // No dialog is tagged DIALOG_TAG: a subresource error does not raise the notice.
        assertEquals(null, controller.get().supportFragmentManager.findFragmentByTag("DIALOG_TAG"))

        // The same error for the main frame raises the failure notice.
        shadowOf(webView).webViewClient.onReceivedError(webView, mainFrameRequest(url), error)
        waitFor("the failure notice") { controller.get().supportFragmentManager.findFragmentByTag("DIALOG_TAG") is CancelOrderDialogFragment }
        // The failed page stays hidden behind the notice.
        assertEquals(View.GONE, webView.visibility)
        val notice = controller.get().supportFragmentManager.findFragmentByTag("DIALOG_TAG") as CancelOrderDialogFragment
        (notice.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The notice's positive button closes the page and returns to the account tab.
        waitFor("the account tab again") { host.childFragmentManager.primaryNavigationFragment is GartaTecFragment }
    }

    @Test
    fun theFailureNoticesButtonStillClosesThePageAfterItsViewWasMadeAgain() {
        val page = openTheSolarPanelsPage()
        val url = shadowOf(page.webView).lastLoadedUrl
        // Another screen opens over it and closes: the page's view is made again, the page itself stays.
        host.navController.navigate(R.id.darkModeFragment)
        // Identity checks: another fragment becomes primary, then the same page instance is back
        // with a newly made view.
        waitFor("the other screen") { host.childFragmentManager.primaryNavigationFragment !== page }
        host.navController.popBackStack()
        waitFor("the page again") { host.childFragmentManager.primaryNavigationFragment === page && page.view?.isShown == true }

        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // page.webView reads the current view, so this reaches the recreated web view's client.
        shadowOf(page.webView).webViewClient.onReceivedError(page.webView, mainFrameRequest(url), error)
        waitFor("the failure notice") { controller.get().supportFragmentManager.findFragmentByTag("DIALOG_TAG") is CancelOrderDialogFragment }
        val notice = controller.get().supportFragmentManager.findFragmentByTag("DIALOG_TAG") as CancelOrderDialogFragment
        (notice.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The button still closes the page after its view was recreated.
        waitFor("the account tab again") { host.childFragmentManager.primaryNavigationFragment is GartaTecFragment }
    }

    @Test
    fun aFileThePageOffersGoesToTheDownloadsWithThePagesUserAgent() {
        val page = openTheSolarPanelsPage()
        val webView = page.webView
        val url = shadowOf(webView).lastLoadedUrl
        // Takes the first href in the page; resolving it against the page URL on the next line
        // lets relative links work.
        val link = Regex("href=\"([^\"]+)\"").find(URL(url).readText())!!.groupValues[1]
        val file = URL(URL(url), link).toString()
        // The server serves the linked file as a PDF.
        assertEquals("application/pdf", URL(file).openConnection().contentType)

        // The web view hands the tapped download link to its download listener.
        shadowOf(webView).downloadListener.onDownloadStart(file, "Telmetix", "attachment; filename=\"solar-panels-brochure.pdf\"", "application/pdf", 0)
        // The listener receives url, user agent, content disposition, MIME type and length; the
        // shadow DownloadManager records the request it is given.
        val downloads = shadowOf(page.requireContext().getSystemService(DownloadManager::class.java))
        waitFor("the download") { downloads.requestCount == 1 }
        // The test does not know the request id, so it takes the first non-null request among ids
        // 0 to 2; firstNotNullOf throws if there is none.
        val request = shadowOf((0L..2L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals(file, request.uri.toString())
        // The title comes from the filename in the content disposition.
        assertEquals("solar-panels-brochure.pdf", request.title)
        // The User-Agent header carries the web view's own user agent, not the one the listener
        // was given.
        assertEquals(webView.settings.userAgentString, request.requestHeaders.single { it.first == "User-Agent" }.second)
    }
}
