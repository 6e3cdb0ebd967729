/*
 * Contract for opening a banner's fallback destination or a given URL.
 */
package banner.fallback

import banners.BannerPosition

interface BannerNavigator {
    fun openFallbackForPosition(position: BannerPosition)

    fun openUrl(url: String)
}
