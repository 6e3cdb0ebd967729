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
import androidx.compose.runtime.internal.rememberComposableLambda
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
import te.g_2

@Composable
fun AndroidBannerView(
    banner: BannerItem.AdBannerItem,
    adSize: g_2,
    adListener: DfpBannerEventHandler,
    index: Int,
    size: Int,
    bannerSelectionView: BannerEvent.SelectBannerSubFeature,
    modifier: Modifier,
    onEvent: (BannerIntent) -> Unit
) {
    val background = modifier.clip(LocalShapeTokens.current.cardShape)
    // The factory is rebuilt only when one of these inputs changes; AndroidView runs a factory
    // once per view, so a new factory alone does not recreate the ad view.
    val factory = remember(banner, adSize, adListener, index, size, bannerSelectionView, onEvent) {
        AdViewFactory(banner, adSize, adListener, index, size, bannerSelectionView, onEvent)
    }
    AndroidView(
        factory = factory,
        modifier = background
    )
}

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
    // Page count is read lazily, so the pager follows the current size of bannerSlots.banners.
    val pagerState = rememberPagerState { bannerSlots.banners.size }
    // Holds the latest itemContent so long-running selection collectors call the current callback
    // rather than the one captured on first composition.
    val derivedState = rememberUpdatedState(itemContent)
    // Ids of ad banners whose ad has loaded.
    val shownBannerIds = remember { ArrayList<String>() }
    // Ad size comes from the view state, so every ad page in one pager requests the same width and
    // height.
    val adSize = g_2(bannerSlots.bannerWidth, bannerSlots.bannerHeight)
    val pageSpacing = LocalComponentDimens.current.pageSpacing
    val padding = PaddingValues(
        horizontal = LocalComponentDimens.current.horizontalPadding
    )

    // Only the outer modifier is used for the pager; modifier is not applied here.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalComponentDimens.current.verticalPadding),
        contentPadding = padding,
        pageSize = pageSize,
        pageSpacing = pageSpacing,
        content = rememberComposableLambda(
            2115078062,
            true,
            BannerListContent(
                bannerSlots,
                onBannerClick,
                contentModifier,
                adSize,
                typeFeature,
                pagerState,
                shownBannerIds,
                derivedState
            )
        ) as @Composable PagerScope.(Int) -> Unit
    )
}

@Composable
fun BannerCard(
    banner: BannerItem.NavigationBannerItem,
    height: Int,
    onBannerClick: (BannerIntent) -> Unit,
    modifier: Modifier
) {
    // Navigation banners always load a local resource, never a URL.
    val imageSource = ResourceOrUrl.ResourceRef(banner.imageResId)
    val cardModifier = modifier
        .fillMaxWidth()
        .height(height.dp)
        .clip(LocalShapeTokens.current.cardShape)
    ImageView(
        imageSource,
        cardModifier.clickable(true) {
            // A click sends the whole banner in the intent, not just its index.
            onBannerClick(BannerIntent.NavigationBannerClickIntent(banner))
        }
    )
}
