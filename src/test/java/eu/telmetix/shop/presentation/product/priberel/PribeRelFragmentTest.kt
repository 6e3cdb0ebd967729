/*
 * A Robolectric test that walks the full-screen gallery end to end against a local ShopServer: it
 * opens product 103 from the home, taps its first gallery image to reach PribeRelFragment, selects
 * pages through the thumbnails, starts the video and closes the gallery again. Views are found by
 * type with find or by id, laid out by layOut so pagers and lists create their children, and
 * awaited with idleUntil. resumeFrames runs before the test and in each polling round, and the
 * server is stopped after it.
 */
package eu.telmetix.shop.presentation.product.priberel

import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.bindings.ItemImageFullScreenGalleryBinding
import app.bindings.ItemProductThumbnailBinding
import app.error.HomeNavigator
import databinding.ItemProductImageBinding
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.product.ProductFragment
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryView
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import shopserver.ShopServer

/** The full-screen image gallery, opened by a tap on an image of the product page's gallery. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PribeRelFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A new server is started for each test instance and stopped in stop().
     */
    private val server = ShopServer.start()

    /** As ProductFragmentTest's: a frame callback dropped with the previous test's queue is asked for again. */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // Clearing the flag lets the empty callback below schedule a fresh frame rather than wait
        // on one that was dropped.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        // Pending UI-dispatcher work is posted again in the form it was scheduled in: a frame
        // callback or a main-looper Runnable.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun aTappedImageOpensTheFullScreenGalleryWhoseThumbnailsSelectAVideoPlaysAndCloseReturns() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment!!
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openProduct("103")
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment

        idleUntil { find<ImageGalleryView>(page.requireView()) != null }
        val pager = find<ViewPager>(find<ImageGalleryView>(page.requireView())!!)!!
        // The pager has no page views until it is measured and laid out.
        layOut(pager)
        idleUntil { pager.childCount > 0 }
        // A tap on the first page's image opens the full-screen gallery.
        ItemProductImageBinding.bind(pager.getChildAt(0)).itemProductSummaryImage.performClick()
        // The navigation completes across several looper turns, so the new destination is polled.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is PribeRelFragment }

        // The gallery shows the product's two images and its video from the first, with their thumbnails.
        val gallery = host.childFragmentManager.primaryNavigationFragment as PribeRelFragment
        val fullPager = gallery.requireView().requireViewById<ViewPager>(R.id.view_pager)
        val thumbnails = gallery.requireView().requireViewById<RecyclerView>(R.id.view_product_thumbnails)
        // Product 103 has two images and a video, so three thumbnails and three pages.
        idleUntil { thumbnails.adapter?.itemCount == 3 }
        assertEquals(3, fullPager.adapter!!.count)
        assertEquals(0, fullPager.currentItem)

        // The second thumbnail shows the second image.
        layOut(thumbnails)
        // The thumbnails were laid out just before, so position 1 already has a bound view holder.
        ItemProductThumbnailBinding.bind(thumbnails.findViewHolderForAdapterPosition(1)!!.itemView).container.performClick()
        idleUntil { fullPager.currentItem == 1 }
        assertEquals(1, fullPager.currentItem)

        // The video's play icon plays it in the video screen.
        ItemProductThumbnailBinding.bind(thumbnails.findViewHolderForAdapterPosition(2)!!.itemView).container.performClick()
        idleUntil { fullPager.currentItem == 2 }
        // The pager is laid out again after moving to page 2, so the video's page view exists and
        // its play icon's visibility is set; single() then needs exactly one visible icon.
        layOut(fullPager)
        (0 until fullPager.childCount).map { ItemImageFullScreenGalleryBinding.bind(fullPager.getChildAt(it)) }
            .single { it.viewPlayVideo.visibility == View.VISIBLE }.viewPlayVideo.performClick()
        var started: Intent? = null
        // nextStartedActivity consumes the intent as it reads it, so the first one found is
        // stored.
        idleUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        // The video screen receives the id of the product's video in its VIDEO_ID extra.
        assertEquals("lumo-55-review", started!!.getStringExtra("VIDEO_ID"))

        // The close icon returns to the product page (its clicks are debounced from the clock's start:
        // the test's clock moves past that first).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The clock moved a second ahead just before, so this first click passes the debounce.
        gallery.requireView().requireViewById<View>(R.id.view_close_icon).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ProductFragment)
    }

    private fun layOut(view: View) {
        // Width is exactly 1080 and height at most 720, enough for a pager or list to create and
        // place its first children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /** The first view of [type] in [view]'s tree, itself included. */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        // The view itself is tested first, then its children depth first; the first match wins and
        // null means none.
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Polls done() for at most 20 s of wall time and returns quietly on timeout; each round
     * re-requests frames, runs 50 ms of main-looper time and sleeps 10 ms for other threads.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
