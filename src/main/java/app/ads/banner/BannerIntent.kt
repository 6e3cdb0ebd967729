/*
 * Defines the actions that banner views send as UiAction values: dismiss and retry, per-item
 * reports split by placement and by ad versus fallback item, link openings that carry the
 * analytics sub-feature, load failures keyed by position, and clicks on fallback navigation
 * banners.
 */
package app.ads.banner

import app.analytics.events.BannerEvent
import app.mvi.UiAction

sealed interface BannerIntent : UiAction {
    object BannerDismissIntent : BannerIntent
    object BannerRetryIntent : BannerIntent

    /**
     * Every item intent carries a position, a url and the total banner count; the composables here
     * send a one-based position, the ad's bannerId as url for ad-manager items, and the deeplink
     * url or an empty string for navigation items.
     */
    sealed interface BannerItemIntent : BannerIntent {
        val position: Int
        val url: String
        val totalIndices: Int

        data class Primary(
            override val position: Int,
            override val url: String,
            override val totalIndices: Int,
        ) : BannerItemIntent
        data class Secondary(
            override val position: Int,
            override val url: String,
            override val totalIndices: Int,
        ) : BannerItemIntent
        /**
         * The Fallback variants are the ones the composables choose for navigation items rather
         * than ad-manager items.
         */
        data class PrimaryFallback(
            override val position: Int,
            override val url: String,
            override val totalIndices: Int,
        ) : BannerItemIntent
        data class SecondaryFallback(
            override val position: Int,
            override val url: String,
            override val totalIndices: Int,
        ) : BannerItemIntent
        data class SpotlightFallback(
            override val position: Int,
            override val url: String,
            override val totalIndices: Int,
        ) : BannerItemIntent
        data class Spotlight(
            override val position: Int,
            override val url: String,
            override val totalIndices: Int,
        ) : BannerItemIntent
    }

    data class BannerOpenLinkIntent(
        val url: String,
        val position: Int,
        val totalIndices: Int,
        val subFeature: BannerEvent.SelectBannerSubFeature,
    ) : BannerIntent

    /**
     * Its fields match BannerOpenLinkIntent exactly, so only the type tells the two apart.
     */
    data class BannerOpenEmbeddedBrowserIntent(
        val url: String,
        val position: Int,
        val totalIndices: Int,
        val subFeature: BannerEvent.SelectBannerSubFeature,
    ) : BannerIntent
    data class SmallBannerLoadFailureIntent(
        val position: Int,
    ) : BannerIntent

    data class InspirationBannerLoadFailureIntent(val position: Int) : BannerIntent

    /**
     * Unlike the small and inspiration failures, this one also carries an error code and the
     * banner id.
     */
    data class BannerLoadFailureIntent(
        val position: Int,
        val errorCode: Int,
        val bannerId: String,
    ) : BannerIntent

    /**
     * Carries the clicked navigation item itself together with its placement, not just a position.
     */
    data class OnFallbackBannerClicked(
        val banner: BannerItem.NavigationBannerItem,
        val bannerType: BannerPlacement
    ) : BannerIntent
}
