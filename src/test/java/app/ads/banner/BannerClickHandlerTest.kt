/*
 * Sends the same fallback deeplink item to two BannerClickHandlers, one built for a small banner
 * row and one for an inspirational row. Each click must reach the onClick callback as
 * OnFallbackBannerClicked, carrying the placement of its own row.
 */
package app.ads.banner

import org.junit.Assert.assertEquals
import org.junit.Test

class BannerClickHandlerTest {

    @Test
    fun aFallbackClickIsReportedUnderThePlacementOfItsBannerRow() {
        val fallback = BannerItem.NavigationBannerItem.DeeplinkNavigation(0, "https://example.com/audio")
        val sent = mutableListOf<Any?>()
        // Records every value the handler passes on, in call order.
        val onClick = object : oj1.l_2<Any?, Any?> {
            override fun j(a1: Any?): Any? = sent.add(a1)
        }

        // Both rows hold the same item and the same numbers, so only the state type can change the
        // placement.
        BannerClickHandler(onClick, BannerViewState.SmallBannerViewState(listOf(fallback), 90, 320)).j(fallback)
        BannerClickHandler(onClick, BannerViewState.InspirationalBannerViewState(listOf(fallback), 90, 320)).j(fallback)

        assertEquals(
            listOf(
                BannerIntent.OnFallbackBannerClicked(fallback, BannerPlacement.HOME_SMALL_BANNER),
                BannerIntent.OnFallbackBannerClicked(fallback, BannerPlacement.HOME_INSPIRATION_BANNER1),
            ),
            sent,
        )
    }
}
