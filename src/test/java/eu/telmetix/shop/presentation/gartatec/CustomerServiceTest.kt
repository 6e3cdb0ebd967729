/*
 * Opens the account tab's customer service entry against a ShopServer. It checks that the web view
 * fragment is reached with the page's title and URL, and that the served page lists every row of
 * the server's customerServiceFaqs table. It also checks that the page's chat link, handed to the
 * web view client as a main-frame tap, is taken over by the app and ends on the chat fragment with
 * a bot message. The activity is held through an ActivityController so teardown can run pause,
 * stop and destroy.
 */
package eu.telmetix.shop.presentation.gartatec

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.featureflag.FeatureFlag
import app.livechat.model.ConversationItem.MessageItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.telmetix.shop.R
import eu.telmetix.shop.chat.ui.screen.ChatFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.webview.presentation.ui.WebViewFragment
import java.net.URI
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
import support.chat.ChatState

/**
 * The account tab's customer service: the web shop's customer service page on the web view, with
 * its questions, and the page's chat link, which starts the chat.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CustomerServiceTest {
    private val server = ShopServer.start()

    private lateinit var controller: ActivityController<MainActivity>

    private val main: MainActivity get() = controller.get()

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    @After
    fun stop() {
        // Clears the remote config defaults so the chat flag set by one test does not carry into
        // the next.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        // The controller exists only once a test has opened customer service, so a test that fails
        // earlier skips activity teardown. The one-second idle lets destroy-time work on the main
        // looper run before the server stops.
        if (::controller.isInitialized) {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        server.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** A signed-in customer's account tab, then its customer service item: the page's URL as the tab sent it. */
    private fun openCustomerService(): String {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        val account = host.childFragmentManager.primaryNavigationFragment as GartaTecFragment

        // The click goes straight to the view model. The cast below assumes the latest event is a
        // ToCustomerService navigation, and its URL is what the helper returns.
        account.viewModel.onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.CUSTOMER_SERVICE, 9, 14))
        shadowOf(Looper.getMainLooper()).idle()
        return (account.viewModel.events.value as GartaTecNavigation.ToCustomerService).url
    }

    /** The page at [url], as the stand-in serves the web shop's host (which the app reaches over https). */
    private fun page(url: String) = URL(server.url + URI(url).rawPath).readText()

    private val webView get() =
        (host.childFragmentManager.primaryNavigationFragment as WebViewFragment).requireView().findViewById<WebView>(R.id.view_web_view_content)

    @Test
    fun theAccountMenusCustomerServiceItemOpensItsPageWithItsQuestionsInTheWebView() {
        val url = openCustomerService()

        assertEquals(R.id.webViewFragment, host.navController.currentDestination!!.id)
        assertEquals(main.getString(R.string.customer_service_title), host.navController.currentBackStackEntry!!.arguments!!.getString("title"))
        // The web view must have been handed exactly the URL carried by the account tab's
        // navigation event.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The page the web view loads: each question of the stand-in opens its answer on a tap.
        val page = page(url)
        server.data.table("customerServiceFaqs").forEach {
            // Each FAQ row must appear as a details element, with the question as its summary and
            // the answer in a paragraph. The whole page is the failure message.
            assertTrue(page, page.contains("<details><summary>${it["question"]}</summary><p>${it["answer"]}</p></details>"))
        }
    }

    @Test
    fun thePagesChatLinkStartsTheChat() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.CHAT_ENABLED.key to true))
        val url = openCustomerService()
        // Takes the href of the first anchor with class chat and resolves it against the page URL,
        // so a relative link becomes the absolute address the web view would see.
        val href = Regex("<a class=\"chat\" href=\"([^\"]+)\"").find(page(url))!!.groupValues[1]
        val chatLink = URI(url).resolve(href).toString()
        // A hand-built main-frame request with a gesture and no redirect, imitating a user's tap.
        // Returning true from shouldOverrideUrlLoading means the app handles the URL instead of
        // the web view loading it.
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(chatLink)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, tap))
        waitFor("the chat") { host.navController.currentDestination?.id == R.id.chatFragment }
        val chat = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        // The conversation starts: the chat host's first message.
        waitFor("the conversation") {
            (chat.getViewModel().state.value as? ChatState.LoadedState)?.conversation?.items.orEmpty().any { it is MessageItem.Bot }
        }
    }
}
