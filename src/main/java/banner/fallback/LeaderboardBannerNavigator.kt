/*
 * Navigates by NavController, either to a caller-supplied URL or to a web-shop URL derived from a
 * leaderboard banner position. The position is mapped to a filter string from resources, which
 * ProductLinkBuilder turns into a URL. Both paths end in navigateToUrl.
 */
package banner.fallback

import androidx.navigation.NavController
import banners.BannerPosition
import eu.telmetix.shop.R
import routing.navigateToUrl
import app.di2.ProductLinkBuilder

class LeaderboardBannerNavigator(
    val navController: NavController,
    val webShopUrlProvider: ProductLinkBuilder,
) : BannerNavigator {
    override fun openFallbackForPosition(position: BannerPosition) {
        // The four leaderboard positions differ only in which string resource is passed to
        // createBuilder as the filter. That lookup goes through the NavController's context, and
        // the built URI is converted to a String.
        val url = when (position) {
            BannerPosition.LEADERBOARD_PRIMARY_1 ->
                webShopUrlProvider.createBuilder(
                    navController.context.getString(
                        R.string.first_primary_fallback_banner_link_filter,
                    ),
                ).build().toString()
            BannerPosition.LEADERBOARD_PRIMARY_2 ->
                webShopUrlProvider.createBuilder(
                    navController.context.getString(
                        R.string.second_primary_fallback_banner_link_filter,
                    ),
                ).build().toString()
            BannerPosition.LEADERBOARD_SECONDARY_1 ->
                webShopUrlProvider.createBuilder(
                    navController.context.getString(
                        R.string.first_secondary_fallback_banner_link_filter,
                    ),
                ).build().toString()
            BannerPosition.LEADERBOARD_SECONDARY_2 ->
                webShopUrlProvider.createBuilder(
                    navController.context.getString(
                        R.string.second_secondary_fallback_banner_link_filter,
                    ),
                ).build().toString()
            // UNSUPPORTED maps to null, so the elvis return below exits without navigating.
            BannerPosition.UNSUPPORTED -> null
        } ?: return

        navigateToUrl(navController, url)
    }

    /**
     * Skips the position mapping and navigates to the URL exactly as given.
     */
    override fun openUrl(url: String) {
        navigateToUrl(navController, url)
    }
}
