/*
 * Describes one banner strip as its banners plus a width and height that the pager reads in dp.
 * The three variants share the same fields; the variant chosen decides which failure intent and
 * click placement are sent.
 */
package app.ads.banner

sealed interface BannerViewState {
    val banners: List<BannerItem>
    val bannerHeight: Int
    val bannerWidth: Int

    data class SmallBannerViewState(
        override val banners: List<BannerItem>,
        override val bannerHeight: Int,
        override val bannerWidth: Int
    ) : BannerViewState

    data class InspirationalBannerViewState(
        override val banners: List<BannerItem>,
        override val bannerHeight: Int,
        override val bannerWidth: Int
    ) : BannerViewState

    data class BigBannerViewState(
        override val banners: List<BannerItem>,
        override val bannerHeight: Int,
        override val bannerWidth: Int
    ) : BannerViewState
}
