package app.ads.banner

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import te.d_2
import te.k_2

class DfpBannerEventHandler(
    private val onEvent: (BannerIntent) -> Unit,
    private val viewState: BannerViewState,
    private val index: Int,
    private val banner: BannerItem.AdBannerItem,
    private val shownBannerIds: MutableList<String>,
    private val pagerState: PagerState,
    private val selectionState: State<(Int, BannerItem) -> Unit>
) : d_2() {

    /**
     * Only big banners report the error code and banner id; the other kinds send just the index.
     */
    override fun b(loadAdError: k_2) {
        val bannerIntent = when (viewState) {
            is BannerViewState.BigBannerViewState -> {
                BannerIntent.BannerLoadFailureIntent(
                    bannerIndex = index,
                    errorCode = loadAdError.a,
                    bannerId = banner.id
                )
            }

            is BannerViewState.InspirationalBannerViewState -> {
                BannerIntent.InspirationBannerLoadFailureIntent(bannerIndex = index)
            }

            is BannerViewState.SmallBannerViewState -> {
                BannerIntent.SmallBannerLoadFailureIntent(bannerIndex = index)
            }
        }
        onEvent.invoke(bannerIntent)
    }

    override fun d() {
        // Recorded before the page check, so a later swipe onto this page is reported as a
        // selection.
        shownBannerIds.add(banner.id)
        val pageState = pagerState.currentPage
        // If this page is already showing when its ad loads, the page-change collector had skipped
        // it, so the selection is reported here instead.
        if (index == pageState) {
            selectionState.value.invoke(index, banner)
        }
    }
}
