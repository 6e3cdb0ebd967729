/*
 * Robolectric tests that start the whole app against a local ShopServer, open a product from the
 * home through HomeNavigator and check its image gallery: the ViewPager of media, the RecyclerView
 * of thumbnails and the state of the page's imageGalleryViewModel. Each test finishes onboarding
 * and stores the server's access token before MainActivity is built, so the app starts on the home
 * of a returning user. resumeFrames runs before each test and again in every polling round of
 * idleUntil, which drives the main looper until a condition holds. find walks the view tree to
 * reach the gallery's inner views.
 */
package eu.telmetix.shop.presentation.product.imagegallery

import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.bindings.ItemProductShortThumbnailBinding
import app.error.HomeNavigator
import databinding.ItemProductImageBinding
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.common.presentation.VideoActivity
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.product.ProductFragment
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** The product page's image gallery: the stand-in product's images in a pager, with their thumbnails. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ImageGalleryViewTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, stopped in
     * stop().
     */
    private val server = ShopServer.start()

    /** As ProductFragmentTest's: a frame callback dropped with the previous test's queue is asked for again. */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // With the flag cleared, the empty callback below makes the Choreographer schedule a real
        // frame instead of assuming one is still due.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        // The Main context's interceptor is the AndroidUiDispatcher itself, whose private
        // scheduling flags are read below.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        // The same dispatchCallback object serves as the frame callback here and as the Runnable
        // in the trampoline case below, so each pending dispatch is posted again in the way it was
        // scheduled.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theProductPageShowsTheProductsImagesAndATappedThumbnailSelectsItsImage() {
        // Finishing onboarding and saving the server's token make MainActivity open on the home as
        // for a returning user.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // setup() takes the activity through create, start, resume and visible; idling the main
        // looper afterwards runs the navigation work it posted.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment!!
        // The error presenter ignores retries; only openProduct is used, as the home's product
        // entries use it.
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openProduct("101")
        shadowOf(Looper.getMainLooper()).idle()
        // After the navigation has run, the nav host's primary fragment is the product page; the
        // cast fails the test otherwise.
        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment

        // The gallery appears only once the product has loaded, so the test waits for it in the
        // view tree.
        idleUntil { find<ImageGalleryView>(page.requireView()) != null }
        val gallery = find<ImageGalleryView>(page.requireView())
        assertNotNull(gallery)
        gallery!!
        val pager = find<ViewPager>(gallery)!!
        val thumbnails = find<RecyclerView>(gallery)!!
        // The server's product 101 has two images, so the thumbnails and the pager each hold two
        // entries.
        idleUntil { thumbnails.adapter?.itemCount == 2 }
        assertEquals(2, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)

        // The RecyclerView creates no view holders until it is measured and laid out: a 1080-wide
        // exact width and an unspecified height let both thumbnails be bound, so position 1 has a
        // holder.
        thumbnails.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        thumbnails.layout(0, 0, thumbnails.measuredWidth, thumbnails.measuredHeight)
        ItemProductShortThumbnailBinding.bind(thumbnails.findViewHolderForAdapterPosition(1)!!.itemView).container.performClick()
        // The click changes the pager through the view model, so the page switch is awaited, not
        // read at once.
        idleUntil { pager.currentItem == 1 }

        assertEquals(1, pager.currentItem)
        assertEquals(1, page.imageGalleryViewModel.state.value!!.selectedImagePosition)
        // Only the file name is compared, because the part before the last '/' holds the server's
        // address.
        assertEquals("product-101-2.png", page.imageGalleryViewModel.state.value!!.mediaImageViewState[1].content.substringAfterLast('/'))

        // Paging back to the first image selects it again.
        pager.currentItem = 0
        // Selection flows back from the pager into the view model asynchronously, so it is polled.
        idleUntil { page.imageGalleryViewModel.state.value!!.selectedImagePosition == 0 }
        assertEquals(0, page.imageGalleryViewModel.state.value!!.selectedImagePosition)
    }

    @Test
    fun aProductsVideoFollowsItsImagesAndATapPlaysIt() {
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
        // Product 103 has three media; the third, at index 2, is the video.
        idleUntil { pager.adapter?.count == 3 }
        assertEquals(3, pager.adapter!!.count)
        assertTrue(page.imageGalleryViewModel.state.value!!.mediaImageViewState[2].isVideo)

        // The video's page shows its play icon; a tap on it plays the video in the video screen.
        pager.currentItem = 2
        // The pager creates and positions its page views only after measure and layout, here 1080
        // by 720, so the pages around item 2 exist as children.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, pager.measuredWidth, pager.measuredHeight)
        // single() fails unless exactly one of the pager's current children shows a visible play
        // icon, which marks the video page.
        val videoPage = (0 until pager.childCount).map { ItemProductImageBinding.bind(pager.getChildAt(it)) }.single { it.viewPlayVideo.visibility == View.VISIBLE }
        videoPage.itemProductSummaryImage.performClick()
        var started: Intent? = null
        // nextStartedActivity is consumed as it is read, so the first non-null intent is kept in
        // started.
        idleUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals(VideoActivity::class.java.name, started!!.component!!.className)
        assertEquals("lumo-55-review", started!!.getStringExtra("VIDEO_ID"))
    }

    /**
     * The reified type lets callers write find<ViewPager>(...) without passing the class.
     */
    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /** The first view of [type] in [view]'s tree, itself included. */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        // The search is depth first in child order; null means no view of the type is in the tree.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Polls done() for up to 20 s of wall time; on timeout it returns quietly and the caller's
     * next assertion reports the failure. Each round re-requests frames, moves the looper's clock
     * 50 ms running what falls due, then sleeps 10 ms so work on other threads, such as the
     * server's replies, can land.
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
