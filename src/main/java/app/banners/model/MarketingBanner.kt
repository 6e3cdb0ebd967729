package app.banners.model

import banners.BannerPosition

/**
 * A homepage marketing banner in its leaderboard slot. A static banner shows the slot's own image
 * and, clicked, opens the slot's default page; a link banner shows the page at [Link.url] in a web
 * view and, clicked, opens [Link.link].
 */
sealed class MarketingBanner {
    data class Static(@JvmField val position: BannerPosition) : MarketingBanner()

    data class Link(
        @JvmField val position: BannerPosition,
        @JvmField val url: String,
        @JvmField val link: String?,
    ) : MarketingBanner()
}

/** The banner that banner events carry is the marketing banner. */
typealias Banner = MarketingBanner

/** A banner's position is its leaderboard slot. */
typealias Position = BannerPosition
