package dfpbanner

import app.ads.banner.BannerIntent
import resources.ResourceProvider
import urls.UrlResolver

/**
 * Reports the home screen's ad banner intents (loads, failures, clicks) to analytics.
 */
interface DfpBannerTracker {
    fun track(intent: BannerIntent)
}

/** Loads the home screen's ad banners. */
interface DfpBannerLoader

/** The ad banners' settings (ad units, sizes). */
interface DfpBannerConfig

/**
 * What the local fallback banners are built with: their texts and their links.
 */
class FallbackBannerConfig(
    val resourceProvider: ResourceProvider,
    val urlResolver: UrlResolver,
)
