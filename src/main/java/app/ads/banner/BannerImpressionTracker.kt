/*
 * Maps each banner impression intent to its analytics sub-feature, one per primary, secondary and
 * spotlight slot and each of their fallbacks, then sends a ShowBanner event carrying the intent's
 * position, total count and URL through the Tracker.
 */
package app.ads.banner

import app.analytics.events.BannerEvent
import app.analytics6.Tracker

class BannerImpressionTracker(
    private val tracker: Tracker
) {
    fun trackImpression(intent: BannerIntent.BannerItemIntent) {
        // The when has no else branch, so it must cover every item kind; adding a kind to
        // BannerItemIntent needs a branch here.
        val subFeature = when (intent) {
            is BannerIntent.BannerItemIntent.Primary -> BannerEvent.ShowBannerSubFeature.PRIMARY_LOCATION
            is BannerIntent.BannerItemIntent.PrimaryFallback -> BannerEvent.ShowBannerSubFeature.PRIMARY_LOCATION_FALLBACK
            is BannerIntent.BannerItemIntent.Secondary -> BannerEvent.ShowBannerSubFeature.SECONDARY_LOCATION
            is BannerIntent.BannerItemIntent.Spotlight -> BannerEvent.ShowBannerSubFeature.SPOTLIGHT
            is BannerIntent.BannerItemIntent.SpotlightFallback -> BannerEvent.ShowBannerSubFeature.SPOTLIGHT_FALLBACK
            is BannerIntent.BannerItemIntent.SecondaryFallback -> BannerEvent.ShowBannerSubFeature.SECONDARY_LOCATION_FALLBACK
        }

        val event = BannerEvent.ShowBanner(intent.position, intent.totalIndices, intent.url, subFeature)
        tracker.trackEvent(event)
    }
}
