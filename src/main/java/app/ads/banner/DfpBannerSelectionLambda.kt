/*
 * Runs as the pager's selection effect. It turns pagerState.currentPage into a snapshot flow,
 * which emits the current page and then each distinct change. It feeds that flow into
 * DfpBannerSelectionCollector until the calling coroutine is cancelled.
 */
package app.ads.banner

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class DfpBannerSelectionLambda(
    private val pagerState: PagerState,
    private val viewState: BannerViewState,
    private val shownBannerIds: List<String>,
    private val selectionState: State<(Int, BannerItem) -> Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pagerState.currentPage }
            .collect(DfpBannerSelectionCollector(viewState, pagerState, shownBannerIds, selectionState))
    }
}
