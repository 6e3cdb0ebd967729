/*
 * Draws a strip of banners as a horizontal pager, where each page is either a static fallback card
 * or a Google Ad Manager view. Ad pages get a DfpBannerEventHandler that shares the shownBannerIds
 * list, the pager state and the callback state with one selection effect. A selected ad is
 * therefore reported either by the effect when the page changes or by the listener when its ad
 * loads. Clicks on fallback cards become OnFallbackBannerClicked intents tagged with the placement
 * for the strip variant.
 */
package app.ads.banner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.analytics.events.BannerEvent
import app.result2.ResourceOrUrl
import app.imageview.ImageView
import app.theme.LocalComponentDimens
import app.theme.LocalShapeTokens
import app.ui.modifiers.clickable
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Hosts one AdManagerAdView that requests its ad as soon as the factory builds it.
 */
@Composable
fun AndroidBannerView(
    banner: BannerItem.AdManager,
    adSize: AdSize,
    adListener: DfpBannerEventHandler,
    index: Int,
    size: Int,
    bannerSelectionView: BannerEvent.SelectBannerSubFeature,
    modifier: Modifier,
    onEvent: (BannerIntent) -> Unit
) {
    val background = modifier.clip(LocalShapeTokens.current.cardShape)
    // Keyed on every input, so a new factory lambda is made only when one of them changes.
    val factory = remember(banner, adSize, adListener, index, size, bannerSelectionView, onEvent) {
        { context: android.content.Context ->
            AdManagerAdView(context).apply {
                adUnitId = banner.bannerId
                setAdSizes(adSize)
                loadAd(AdManagerAdRequest.Builder().build())
                this.adListener = adListener
                // Web events get a one-based position, so page 0 of 3 is sent as 1 of 3.
                appEventListener = BannerWebEventHandler(index + 1, size, bannerSelectionView, onEvent)
            }
        }
    }
    AndroidView(
        factory = factory,
        modifier = background
    )
}

/**
 * With the default PageSize.Fill, each page takes the full pager width inside the content padding.
 */
@Composable
fun DfpBannersPagerView(
    bannerSlots: BannerViewState,
    onBannerClick: (BannerIntent) -> Unit,
    itemContent: (Int, BannerItem) -> Unit,
    typeFeature: BannerEvent.SelectBannerSubFeature,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    pageSize: PageSize = PageSize.Fill
) {
    // The page count is read from the current banner list each time the pager asks for it, so a
    // new list changes the count.
    val pagerState = rememberPagerState { bannerSlots.banners.size }
    // Holds the latest itemContent in a State. Listeners and the effect that were created earlier
    // still call the newest callback without being rebuilt.
    val derivedState = rememberUpdatedState(itemContent)
    // Ids of ad banners whose ad has loaded.
    val shownBannerIds = remember { ArrayList<String>() }
    // AdSize takes dp, so a width of 320 and a height of 50 request a 320x50 ad.
    val adSize = AdSize(bannerSlots.bannerWidth, bannerSlots.bannerHeight)
    val pageSpacing = LocalComponentDimens.current.itemSpacing
    val padding = PaddingValues(
        horizontal = LocalComponentDimens.current.horizontalPadding
    )

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalComponentDimens.current.itemSpacing),
        contentPadding = padding,
        pageSize = pageSize,
        pageSpacing = pageSpacing
    ) { page ->
        when (val item = bannerSlots.banners[page]) {
            is BannerItem.NavigationBannerItem -> {
                // Remembered until the click callback or the view state changes, so clicks never
                // report a stale placement.
                val clickHandler = remember(onBannerClick, bannerSlots) {
                    { banner: BannerItem.NavigationBannerItem ->
                        val placement = when (bannerSlots) {
                            is BannerViewState.BigBannerViewState -> BannerPlacement.HOME_BIG_BANNER1
                            is BannerViewState.InspirationalBannerViewState -> BannerPlacement.HOME_INSPIRATION_BANNER1
                            is BannerViewState.SmallBannerViewState -> BannerPlacement.HOME_SMALL_BANNER
                        }
                        onBannerClick(BannerIntent.OnFallbackBannerClicked(banner, placement))
                    }
                }
                // Fallback cards use bannerHeight in dp, the same height the ad pages request.
                BannerCard(item, bannerSlots.bannerHeight, clickHandler, contentModifier)
            }

            is BannerItem.AdManager -> {
                // Built again on each composition of this page. It shares shownBannerIds,
                // pagerState and derivedState with the selection effect, so both report through
                // the same list and callback.
                val adListener = DfpBannerEventHandler(onBannerClick, bannerSlots, page, item, shownBannerIds, pagerState, derivedState)
                AndroidBannerView(item, adSize, adListener, page, bannerSlots.banners.size, typeFeature, contentModifier, onBannerClick)
            }
        }
    }
    // One effect for the whole pager, not one for each composed page, so each selection is
    // reported once. It is keyed on the view state, so it restarts when the view state changes
    // and not on every recomposition.
    val selectionEffect = remember(pagerState, bannerSlots, shownBannerIds, derivedState) {
        DfpBannerSelectionLambda(pagerState, bannerSlots, shownBannerIds, derivedState)
    }
    // The coroutine is cancelled when the pager leaves composition or bannerSlots changes, which
    // ends the page collection.
    LaunchedEffect(bannerSlots) { selectionEffect(this) }
}

@Composable
fun BannerCard(
    banner: BannerItem.NavigationBannerItem,
    height: Int,
    onBannerClick: (BannerItem.NavigationBannerItem) -> Unit,
    modifier: Modifier
) {
    // Fallback cards show a local drawable by resource id, not an image loaded from a url.
    val imageSource = ResourceOrUrl.ResourceRef(banner.imageResId)
    val cardModifier = modifier
        .fillMaxWidth()
        .height(height.dp)
        .clip(LocalShapeTokens.current.cardShape)
    ImageView(
        imageSource,
        cardModifier.clickable(true) {
            // A click sends the whole banner, not just its index.
            onBannerClick(banner)
        }
    )
}
