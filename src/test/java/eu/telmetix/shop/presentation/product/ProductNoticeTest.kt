/*
 * Starts the app under Robolectric as a signed-in user on the home, opens a product page through
 * the home's navigator against a local shop server, and checks the notice view that the page shows
 * or leaves out. Before each test, resumeFrames resets frame scheduling. openFromHome then builds
 * MainActivity and navigates. idleUntil polls the main looper, re-posting frame callbacks on each
 * round, until a condition holds or 20 seconds pass. find walks the view tree to reach the notice.
 */
package eu.telmetix.shop.presentation.product

import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.navigation.fragment.NavHostFragment
import app.error.HomeNavigator
import errors.ErrorPresenter
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import shopserver.ShopServer

/** The product page's notice: the server's text about the product, whose link opens in the browser. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ProductNoticeTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own server, and
     * stop shuts it down after that test.
     */
    private val server = ShopServer.start()

    /** As ProductFragmentTest's: a frame callback dropped with the previous test's queue is asked for again. */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // Clearing this private flag makes the postFrameCallback below ask for a new frame,
        // instead of waiting on one the choreographer thinks is still pending.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        // The Compose main dispatcher keeps private flags for the dispatch it believes is
        // scheduled; its callback is re-posted only for the kind that is flagged.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Onboarding is finished and the token saved before the activity is built, because setup runs
     * onCreate, which would otherwise start elsewhere than the home.
     */
    private fun openFromHome(productId: String): ProductFragment {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Running the posted work first creates the nav host and its home fragment, which are
        // looked up next.
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment!!
        // Retry does nothing here, so a failed load is not requested again.
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openProduct(productId)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if navigation did not end on a ProductFragment.
        return host.childFragmentManager.primaryNavigationFragment as ProductFragment
    }

    @Test
    fun theProductsNoticeShowsAndItsLinkOpensInTheBrowser() {
        val page = openFromHome("103")
        // The notice arrives with the product's server data after the page opens, so the test
        // polls for it before reading it.
        idleUntil { find<NoticeWithLink>(page.requireView()) != null }
        val notice = find<NoticeWithLink>(page.requireView())!!

        assertEquals(
            "This television is delivered and installed by our partner.",
            notice.requireViewById<TextView>(R.id.view_notice_secondary_text).text.toString(),
        )
        val link = notice.requireViewById<TextView>(R.id.view_notice_link)
        assertEquals("About delivery and installation", link.text.toString())

        link.performClick()
        val activity = shadowOf(page.requireActivity())
        var started: Intent? = null
        // nextStartedActivity hands each intent out only once, so the first non-null one is kept
        // in started for the assertions.
        idleUntil { activity.nextStartedActivity?.also { started = it } != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("${server.url}/service/delivery-installation", started!!.data.toString())
    }

    @Test
    fun aProductWithoutANoticeShowsNone() {
        val page = openFromHome("101")
        idleUntil { page.viewModel.state.value is ProductViewModel.ViewState.Content }
        // After Content, 200 ms more give a late notice time to appear; without this wait,
        // assertNull could pass before the notice is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        assertNull(find<NoticeWithLink>(page.requireView()))
    }

    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /** The first view of [type] in [view]'s tree, itself included. */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        // Depth first, in child index order: the first match found in the first subtree wins. A
        // leaf that does not match gives null.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun idleUntil(done: () -> Boolean) {
        // On timeout the loop returns without failing, and the assertion that follows reports the
        // problem.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real-time sleep lets background threads, such as the server calls, make progress
            // between looper rounds.
            Thread.sleep(10)
        }
    }
}
