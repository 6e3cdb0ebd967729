package dfpbanner

import app.ads.banner.BannerIntent
import app.ads.banner.BannerPlacement
import resources.ResourceProvider
import size.Size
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
interface DfpBannerConfig {
    /** Appended to each big and inspiration placement's base path to give its ad unit. */
    val adUnitPath: String

    /** The small banner placement's two slots, appended to its base path. */
    val smallBannerSlotPaths: List<String>

    fun resolveSize(placement: BannerPlacement): Size
}

/**
 * What the local fallback banners are built with: their texts and their links.
 */
class FallbackBannerConfig(
    val resourceProvider: ResourceProvider,
    val urlResolver: UrlResolver,
)
