/*
 * Walks the account tab's menu with a token from ShopServer. Entries are reached either by sending
 * ItemClickedEvent to the view model (tap) or by invoking the Compose click action of the row
 * showing a given text (tapRow). assertWebPage checks web-view entries against the back stack
 * entry's title and url arguments, the web view's last loaded URL and the page the server returns.
 * Logging out must turn the button into a login button, disable the key source, clear the name and
 * send MY_ORDERS to the login screen.
 */
package eu.telmetix.shop.presentation.gartatec

import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.gartatec.wiring.LoginButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.webview.presentation.ui.WebViewFragment
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer

/** The account tab's entries, as a signed-in customer reaches them, and after logging out. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class GartaTecMenuTest {
    private val server = ShopServer.start()

    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() {
        if (::controller.isInitialized) {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
        server.stop()
    }

    private val main: MainActivity get() = controller.get()

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private val current get() = host.childFragmentManager.primaryNavigationFragment

    private fun openAccountTab(): GartaTecFragment {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        return current as GartaTecFragment
    }

    /**
     * Depth-first list of a node and all its descendants, with the node itself first.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /** Taps the menu's row (or button) titled [title], as a user does. */
    private fun GartaTecFragment.tapRow(title: Int) {
        // The fragment's root view must be a ComposeView whose first child is the Compose root.
        // single() fails unless exactly one clickable node has a text equal to the resolved
        // string, so a missing or duplicated title breaks the tap.
        val root = ((requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        val text = getString(title)
        allNodes(root).single { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The web view shows the web shop's page at [path] under [title]: the page's address on the shop's host, loaded, with [data]. */
    private fun assertWebPage(title: Int, path: Int, vararg data: String) {
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.webViewFragment, entry.destination.id)
        assertEquals(main.getString(title), entry.arguments!!.getString("title"))
        val url = entry.arguments!!.getString("url")!!
        // The last path segment of the URL must equal the path string resource, and the URL must
        // begin with the server's base URL. In both checks the url is the failure message.
        assertEquals(url, main.getString(path), Uri.parse(url).lastPathSegment)
        assertTrue(url, url.startsWith(server.url))
        val webView = (current as WebViewFragment).requireView().findViewById<WebView>(R.id.view_web_view_content)
        waitFor("the page") { shadowOf(webView).lastLoadedUrl == url }
        // The stand-in's page (the web shop's host is its address here), asked for as the web view does (a space escaped): the customer's rows.
        val page = URL(url.replace(" ", "%20")).readText()
        data.forEach { assertTrue(page, it in page) }
    }

    private fun backToTheAccountTab() {
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("the account tab") { current is GartaTecFragment }
    }

    private fun GartaTecFragment.tap(item: TelmetixItem) {
        // Sends the click straight to the view model with the two numbers unchanged, then idles so
        // the resulting navigation commits.
        viewModel.onEvent(MyAccountEvent.ItemClickedEvent(item, 1, 14))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun notificationsOpenTheNotificationPreferencesAndReturnsTheReturnsPageOnTheWebView() {
        val screen = openAccountTab()
        screen.tap(TelmetixItem.NOTIFICATIONS)
        assertEquals(R.id.notificationPreferencesFragment, host.navController.currentDestination?.id)

        // Pops the notification preferences, then takes the account fragment from the fragment
        // manager again before tapping My returns.
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        (host.childFragmentManager.primaryNavigationFragment as GartaTecFragment).tap(TelmetixItem.MY_RETURNS)
        assertWebPage(R.string.my_telmetix_tab_my_returns, R.string.returns, "<td>R-5002</td><td>70010002</td><td>USB-C cable 1 m</td>")
    }

    @Test
    fun loggingOutReturnsTheTabToItsSignedOutFormWhoseOrdersLeadToTheLogin() {
        val screen = openAccountTab()
        screen.tapRow(R.string.more_button_logout)
        waitFor("the login button") { screen.viewModel.state.value?.loginButtonState?.type is LoginButton }
        // These checks run only after the LoginButton wait above, so logout has already reached
        // the state before the key source and name are read.
        assertFalse(screen.viewModel.keySource.isEnabled())
        assertEquals(null, screen.viewModel.state.value?.userName)

        screen.tap(TelmetixItem.MY_ORDERS)
        // Once signed out, MY_ORDERS must lead to the login destination instead of a web page.
        waitFor("the login") { host.navController.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun creditsAndTheAddressBookOpenTheirPagesOnTheWebView() {
        openAccountTab().tapRow(R.string.my_telmetix_item_credits_title)
        assertWebPage(R.string.my_telmetix_tab_my_credits, R.string.my_credits, "<td>Gift card GC-4411</td><td>25.00</td>")

        // Waits until the account fragment is primary again, because the next line casts current
        // to GartaTecFragment.
        backToTheAccountTab()
        (current as GartaTecFragment).tapRow(R.string.my_telmetix_item_my_address_title)
        assertWebPage(R.string.my_addressbook_title, R.string.my_addressbook, "Sanne de Vries, Keizersgracht 12 B, 1015 CX Amsterdam, NL")
    }
}
