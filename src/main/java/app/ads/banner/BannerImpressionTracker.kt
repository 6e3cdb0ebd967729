package app.ads.banner

import app.analytics.events.BannerEvent
import app.analytics6.Tracker

class BannerImpressionTracker(
    private val tracker: Tracker
) {
    /**
     * The when covers every BannerItemIntent subtype, so adding a subtype breaks compilation until
     * it is mapped here.
     */
    fun trackImpression(intent: BannerIntent.BannerItemIntent) {
        val subFeature = when (intent) {
            is BannerIntent.BannerItemIntent.PrimaryBannerItem -> BannerEvent.ShowBannerSubFeature.PRIMARY_LOCATION
            is BannerIntent.BannerItemIntent.PrimaryFallbackBannerItem -> BannerEvent.ShowBannerSubFeature.PRIMARY_LOCATION_FALLBACK
            is BannerIntent.BannerItemIntent.SecondaryBannerItem -> BannerEvent.ShowBannerSubFeature.SECONDARY_LOCATION
            is BannerIntent.BannerItemIntent.SpotlightBannerItem -> BannerEvent.ShowBannerSubFeature.SPOTLIGHT
            is BannerIntent.BannerItemIntent.SpotlightFallbackBannerItem -> BannerEvent.ShowBannerSubFeature.SPOTLIGHT_FALLBACK
            is BannerIntent.BannerItemIntent.SecondaryFallbackBannerItem -> BannerEvent.ShowBannerSubFeature.SECONDARY_LOCATION_FALLBACK
        }

        // The position, the index count and the url go into the event unchanged.
        val event = BannerEvent.ShowBanner(intent.position, intent.totalIndices, intent.url, subFeature)
        tracker.trackEvent(event)
    }
}
