/*
 * Builds a leaderboard banner navigator over a main-graph nav controller and a product link
 * builder configured with example shop hosts and a locale kept in shared preferences. An
 * unsupported position must leave navigation on home. The second secondary leaderboard position
 * must open the deeplink screen, and its url argument must equal the link built from that
 * position's filter string resource.
 */
package banner.fallback

import android.content.Context
import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import app.di2.BaseUrlBuilder
import app.di2.ProductLinkBuilder
import banners.BannerPosition
import eu.telmetix.shop.R
import locale.LocaleMapperImpl
import locale.LocalePreferences
import nav.mainGraphNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.TrackingParams

@RunWith(RobolectricTestRunner::class)
class LeaderboardBannerNavigatorTest {

    @Test
    fun `a leaderboard's fallback opens its filter page on the shop through the deeplink screen`() {
        val context = RuntimeEnvironment.getApplication()
        val localeStore = LocalePreferences(context.getSharedPreferences("locale", Context.MODE_PRIVATE), LocaleMapperImpl())
        val shop = CountryUrlsAlt("shop.example.nl", "shop.example.be", "shop.example.de")
        val config = EnvironmentConfig("", "", "", "", "", "", "", "", "", "", shop, shop, CountryUrls("", "", ""), "", "", "", "")
        val links = ProductLinkBuilder(localeStore, config, BaseUrlBuilder(localeStore, TrackingParams(), config))
        val navController = mainGraphNavController(context)
        val navigator = LeaderboardBannerNavigator(navController, links)

        navigator.openFallbackForPosition(BannerPosition.UNSUPPORTED)
        // Still being at home shows that the unsupported position caused no navigation.
        assertEquals(R.id.home, navController.currentDestination!!.id)

        navigator.openFallbackForPosition(BannerPosition.LEADERBOARD_SECONDARY_2)
        assertEquals(R.id.deeplinkFragment, navController.currentDestination!!.id)
        val filter = context.getString(R.string.second_secondary_fallback_banner_link_filter)
        // The expected url is built with the same link builder, so the test checks the filter and
        // the target screen rather than the URL format.
        assertEquals(
            links.createBuilder(filter).build().toString(),
            navController.currentBackStackEntry!!.arguments!!.getString("url"),
        )
    }
}
