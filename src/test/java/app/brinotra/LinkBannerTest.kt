/*
 * Builds the web view for a link banner and the banner's click action, then checks both. The view
 * must load the banner's creative url, and a click must emit OnBannerClick with the banner's
 * position and its separate link.
 */
package app.brinotra

import android.webkit.WebView
import app.banners.BannerEvent
import app.banners.model.MarketingBanner
import banners.BannerPosition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkBannerTest {
    private val banner = MarketingBanner.Link(
        position = BannerPosition.LEADERBOARD_SECONDARY_1,
        url = "https://ads.example/creative.html",
        link = "https://shop.example/deals",
    )

    @Test
    fun theWebViewShowsTheBannersPageAndAClickOpensItsLink() {
        val context = RuntimeEnvironment.getApplication()
        // The factory's callback is empty here. Invoking it with a context returns the view, cast
        // to WebView so Robolectric's shadow can read it.
        val view = WebViewFactory(context, banner) {} .invoke(context) as WebView
        val events = mutableListOf<Any?>()

        // Every event the action emits is collected through the PositionEventLambda.
        LinkClickAction(PositionEventLambda { event: Any? -> events += event }, banner).invoke()

        // The shadow records the last url loaded, which shows the creative url was loaded rather
        // than the click link.
        assertEquals("https://ads.example/creative.html", shadowOf(view).lastLoadedUrl)
        assertEquals(
            listOf(BannerEvent.OnBannerClick(BannerPosition.LEADERBOARD_SECONDARY_1, "https://shop.example/deals")),
            events,
        )
    }
}
