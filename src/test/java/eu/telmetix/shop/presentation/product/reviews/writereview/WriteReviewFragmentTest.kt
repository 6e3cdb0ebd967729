/*
 * Robolectric tests for the write-a-review page, run with the feature turned on through Remote
 * Config defaults and against a local ShopServer. openProduct starts MainActivity as a returning
 * user, opens a product through HomeNavigator and waits for its content; clickText taps composed
 * text found through Compose semantics. The first test follows the product page's button to
 * WriteReviewFragment, checks the URL its web view loaded and the HTML the server serves there,
 * the routing of the page's links, a trip to the background and the toolbar's close. The second
 * reaches the same page from the reviews overview, as a webViewFragment destination with a url
 * argument.
 */
package eu.telmetix.shop.presentation.product.reviews.writereview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.error.HomeNavigator
import app.featureflag.FeatureFlag
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.product.ProductFragment
import eu.telmetix.shop.presentation.product.ProductViewModel.ViewState
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewOverlayFragment
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WriteReviewFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()
    /**
     * Every controller built by openProduct, so stop() can destroy each one.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** A frame left due by an earlier test would stall the compose pages: its flags go (as ProductFragmentTest does). */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // Clearing the flag makes the empty callback below schedule a real frame.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        // Pending UI-dispatcher work is posted again, as a frame callback or as a main-looper
        // Runnable, matching how it was scheduled.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // Activities that are still alive are taken through pause, stop and destroy; idling then
        // runs what that posted.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        // The feature goes off again, for the tests after this one.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun theProductPagesWriteReviewButtonOpensTheProductsReviewPageWhoseLinksGoWhereTheEffectsSay() {
        val host = openProduct("101")
        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment

        // The button's label comes from the same string resource the page uses, so the test
        // follows its text.
        clickText(page.requireView(), app.getString(R.string.write_a_review_button_title))
        shadowOf(Looper.getMainLooper()).idle()

        // The stand-in's write-review page of that product loads in the screen's web view.
        val writeReview = host.childFragmentManager.primaryNavigationFragment as WriteReviewFragment
        val webView = writeReview.requireView().requireViewById<WebView>(R.id.view_write_review_web_view)
        // The shadow records the last URL passed to the web view's load.
        val url = shadowOf(webView).lastLoadedUrl
        // The URL doubles as the failure message; it must point at this server and end in the
        // product's write-review path.
        assertTrue(url, url.startsWith(server.url) && Uri.parse(url).path!!.endsWith("/write-review/101"))
        // The same page is fetched over HTTP from the server; use() closes the response once the
        // body is read.
        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(html, "Telmetix Kettle 1.7 L" in html && "<form" in html)

        // The page's privacy link opens outside the app; its customer service link in the app's web view.
        val client = shadowOf(webView).webViewClient
        // true means the app's client takes the link over: the privacy page then goes out in an
        // ACTION_VIEW intent.
        assertTrue(client.shouldOverrideUrlLoading(webView, "${server.url}/Privacy"))
        shadowOf(Looper.getMainLooper()).idle()
        val privacy = shadowOf(page.requireActivity()).nextStartedActivity
        // Comparing the pairs checks action and URL in one assertion.
        assertEquals(Intent.ACTION_VIEW to "${server.url}/Privacy", privacy.action to privacy.dataString)
        assertTrue(client.shouldOverrideUrlLoading(webView, "${server.url}/customer-service"))
        shadowOf(Looper.getMainLooper()).idle()
        // The customer service link moves the app's navigation to its web view destination.
        assertEquals(R.id.webViewFragment, writeReview.findNavController().currentDestination?.id)
        // Popping returns to the write-review page for the checks that follow.
        assertTrue(writeReview.findNavController().popBackStack())
        shadowOf(Looper.getMainLooper()).idle()
        // A link to the site's root is left to the web view.
        assertFalse((client as WriteReviewWebViewClient).handleInternalLink(webView.context, Uri.parse("${server.url}/")))

        // The app goes to the background and comes back: the screen, which keeps its view, observes
        // its state once, and the toolbar's close goes back to the product page.
        val shown = host.childFragmentManager.primaryNavigationFragment as WriteReviewFragment
        val view = shown.requireView()
        // The only activity is paused, stopped, restarted and resumed, as when the app leaves the
        // foreground and comes back.
        started.single().pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The same view instance must survive, so no new view was created on return.
        assertTrue(view === shown.requireView())
        // mObservers is the private observer map of the state LiveData; a size of one shows the
        // return added no second observer.
        val observers = ReflectionHelpers.getField<Any>(shown.viewModel.state, "mObservers")
        assertEquals(1, ReflectionHelpers.callInstanceMethod<Int>(observers, "size"))
        // The toolbar icon acts as the screen's close.
        shown.requireView().requireViewById<View>(R.id.view_toolbar_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ProductFragment)
    }

    @Test
    fun theReviewsOverviewsWriteReviewButtonOpensTheProductsReviewPageInTheWebView() {
        val host = openProduct("103")
        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment
        // The all-reviews link text is the plural resource for quantity 88, formatted with "88",
        // the review count of product 103.
        clickText(page.requireView(), app.resources.getQuantityString(R.plurals.review_view_all_reviews, 88, "88"))
        shadowOf(Looper.getMainLooper()).idle()
        val overview = host.childFragmentManager.primaryNavigationFragment as ReviewOverviewOverlayFragment

        clickText(overview.requireView(), app.getString(R.string.write_a_review_button_title))
        shadowOf(Looper.getMainLooper()).idle()

        // This time the page is not a WriteReviewFragment: the current entry is the web view
        // destination, and its url argument is checked.
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.webViewFragment, entry.destination.id)
        val url = entry.arguments!!.getString("url")!!
        assertTrue(url, url.startsWith(server.url) && Uri.parse(url).path!!.endsWith("/write-review/103"))
    }

    /** Starts a returning user's app with the write-a-review feature on (Remote Config) and opens [productId] as the home's product entries do. */
    private fun openProduct(productId: String): NavHostFragment {
        // The flag is set through the defaults, so the app reads it on; stop() empties them again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.WRITE_A_REVIEW_FEATURE.key to true))
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val controller = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        HomeNavigator(host.childFragmentManager.primaryNavigationFragment!!, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openProduct(productId)
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment
        // Waits at most 20 s for the loaded content; the clicks that follow wait for their own
        // text.
        idleUntil { page.viewModel.state.value is ViewState.Content }
        return host
    }

    /**
     * Polls done() for up to 20 s of wall time, then returns quietly; each round re-requests
     * frames, runs 50 ms of main-looper time and sleeps 10 ms so other threads can deliver.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Clicks the composed node under [view] that shows [text], once it is composed. */
    private fun clickText(view: View, text: String) {
        // Every composed root under v, v itself first, then depth first through its children.
        fun owners(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())
        // A node matches only if it shows text and holds its own OnClick action; otherwise its
        // children are searched depth first.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick) }
                ?: node.children.firstNotNullOfOrNull(::find)
        idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        val node = owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) } ?: throw AssertionError("No \"$text\" to click")
        // The click action is invoked directly, without a touch event.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
