/*
 * Each time a page index is emitted, reports the banner that is showing. It reads the page from
 * pagerState, not from the emitted value, and calls the latest callback held in selectionState.
 */
package app.ads.banner

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class DfpBannerSelectionCollector(
    private val viewState: BannerViewState,
    private val pagerState: PagerState,
    private val shownBannerIds: List<String>,
    private val selectionState: State<(Int, BannerItem) -> Unit>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val banner = viewState.banners[pagerState.currentPage]
        // An ad banner is only reported as selected once its ad has loaded.
        if (banner is BannerItem.AdManager && !shownBannerIds.contains(banner.bannerId)) return
        selectionState.value.invoke(pagerState.currentPage, banner)
    }
}
