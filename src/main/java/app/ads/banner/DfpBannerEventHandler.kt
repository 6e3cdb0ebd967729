/*
 * Listens to the ad load results for one ad page. A failed load becomes a failure intent whose
 * kind depends on the strip variant, and that intent goes to onEvent. A successful load adds the
 * banner id to the list that DfpBannerSelectionCollector checks. If that page is already on
 * screen, the listener also reports the selection at once.
 */
package app.ads.banner

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class DfpBannerEventHandler(
    private val onEvent: (BannerIntent) -> Unit,
    private val viewState: BannerViewState,
    private val index: Int,
    private val banner: BannerItem.AdManager,
    private val shownBannerIds: MutableList<String>,
    private val pagerState: PagerState,
    private val selectionState: State<(Int, BannerItem) -> Unit>
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Only the big variant carries the error code and banner id; the other two send just the
        // position.
        val bannerIntent = when (viewState) {
            is BannerViewState.BigBannerViewState -> {
                BannerIntent.BannerLoadFailureIntent(
                    position = index,
                    errorCode = loadAdError.code,
                    bannerId = banner.bannerId
                )
            }

            is BannerViewState.InspirationalBannerViewState -> {
                BannerIntent.InspirationBannerLoadFailureIntent(position = index)
            }

            is BannerViewState.SmallBannerViewState -> {
                BannerIntent.SmallBannerLoadFailureIntent(position = index)
            }
        }
        onEvent.invoke(bannerIntent)
    }

    override fun onAdLoaded() {
        shownBannerIds.add(banner.bannerId)
        val pageState = pagerState.currentPage
        // The collector skips an ad page whose ad has not loaded. So if page 2 became current
        // first and its ad loads while page 2 is still shown, the selection is reported here.
        if (index == pageState) {
            selectionState.value.invoke(index, banner)
        }
    }
}
