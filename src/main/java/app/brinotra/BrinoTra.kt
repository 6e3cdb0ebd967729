/*
 * Lays out two horizontal banner carousels, primary and secondary, that show image or web banners
 * as fixed-width pages. renderBlockBanners builds one pager per list and wires its callbacks to
 * intentExecutor. renderBannerPager reports the page that settles through onEvent, and
 * renderScrollableBanners sizes each page and picks the image or web renderer. Web banners report
 * a finished load through the pager's onSelect callback, not through onEvent.
 */
package app.brinotra

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.banners.BannerEvent
import app.theme12.ColorDefaults
import collections.ComparisonData
import app.theme12.ComponentDimensDefaults
import app.theme12.ShapeDefaults

/**
 * Builds the sized, bordered and clipped modifier for one page, then dispatches on the banner
 * subtype.
 */
@Composable
fun renderScrollableBanners(
    listItem: MarketingBanner,
    bannerType: BannerType,
    onBannerClick: (BannerKind, String) -> Unit,
    onEvent: (MarketingBanner) -> Unit
) {
    // Each banner takes 80% of the screen width, for example 400dp becomes 320dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp * 0.8f
    // Height follows from the width: at 320dp a primary banner is 320 × 2/3 ≈ 213.3dp tall and a
    // secondary one is 320 × 9/26 ≈ 110.8dp.
    val itemHeight = when (bannerType) {
        is BannerType.Primary -> screenWidth * (2f / 3f) // 3:2
        is BannerType.Secondary -> screenWidth * (9f / 26f) // 26:9
    }

    // The clip comes after the border, so the banner content is cut to the rounded corner shape
    // and the border is drawn by the earlier modifier.
    val modifier = Modifier
        .width(screenWidth)
        .height(itemHeight)
        .border(
            width = ComponentDimensDefaults.LocalComponentDimens.current.borderWidth,
            shape = ShapeDefaults.LocalShapes.current.cornerShape,
            color = ColorDefaults.colors.border
        )
        .clip(ShapeDefaults.LocalShapes.current.cornerShape)

    when (listItem) {
        is MarketingBanner.ImageBanner -> renderBannerItem(
            banner = listItem,
            onBannerClick = onBannerClick,
            modifier = modifier
        )

        is MarketingBanner.WebBanner -> PropertyTypes(
            banner = listItem,
            onBannerClick = onBannerClick,
            onPageLoaded = onEvent,
            modifier = modifier
        )
    }
}

/**
 * Stacks the primary pager above the secondary one, spaced by the theme's item spacing.
 */
@Composable
fun renderBlockBanners(
    blockState: BannerState.Content,
    intentExecutor: (BannerEvent) -> Unit,
    modifier: Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ComponentDimensDefaults.LocalComponentDimens.current.itemSpacing)
    ) {

        // Each pager gets fresh callback instances on every recomposition; rememberUpdatedState
        // keeps the page effect using the latest onEvent. Clicks, shown pages and loaded web
        // banners all reach intentExecutor as banner events.
        renderBannerPager(
            listItems = blockState.primaryBanners,
            bannerType = BannerType.Primary,
            onBannerClick = app.brinotra.ClickEventDispatcher(intentExecutor),
            onEvent = app.brinotra.BannerEventMapper(0, intentExecutor),
            onSelect = app.brinotra.EnergyLabelEventMapper(0, intentExecutor)
        )
        // The secondary pager gets its own callback instances, built with the same arguments as
        // the primary ones.
        renderBannerPager(
            listItems = blockState.secondaryBanners,
            bannerType = BannerType.Secondary,
            onBannerClick = app.brinotra.ClickEventDispatcher(intentExecutor),
            onEvent = app.brinotra.BannerEventMapper(0, intentExecutor),
            onSelect = app.brinotra.EnergyLabelEventMapper(0, intentExecutor)
        )
    }
}

/**
 * Wraps the list in a pager and calls onEvent with the banner on the settled page; onSelect is
 * passed down as the web banner's page-loaded callback.
 */
@Composable
fun renderBannerPager(
    listItems: ComparisonData<MarketingBanner>,
    bannerType: BannerType,
    onBannerClick: (BannerKind, String) -> Unit,
    onEvent: (MarketingBanner) -> Unit,
    onSelect: (MarketingBanner) -> Unit
) {
    val onEventState = rememberUpdatedState(onEvent)
    // pageCount is a lambda, so the pager reads the current list size instead of the size when it
    // was first remembered.
    val pagerState = rememberPagerState(pageCount = { listItems.count() })

    // Same logic as in renderScrollableBanners
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp * 0.8f
    val itemHeight = when (bannerType) {
        is BannerType.Primary -> screenWidth * (2f / 3f) // 3:2
        is BannerType.Secondary -> screenWidth * (9f / 26f) // 26:9
    }

    // Observe current page and call onEvent.
    LaunchedEffect(pagerState.currentPage) {
        // Runs once per page settle, including the first page; an empty list is skipped.
        if (listItems.count() == 0) return@LaunchedEffect
        // currentPage comes from the same pager whose count is read from listItems, so it indexes
        // within the list once the empty case has returned.
        val selectedItem = listItems.get(pagerState.currentPage)
        onEventState.value.invoke(selectedItem)
    }

    // The fixed page size equals the banner width from renderScrollableBanners, so each page holds
    // exactly one banner and the neighbouring page can show inside the remaining width and
    // padding.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = ComponentDimensDefaults.LocalComponentDimens.current.horizontalPadding),
        pageSize = PageSize.Fixed(screenWidth),
        pageSpacing = ComponentDimensDefaults.LocalComponentDimens.current.itemSpacing
    ) { page ->
        renderScrollableBanners(
            listItem = listItems.get(page),
            bannerType = bannerType,
            onBannerClick = onBannerClick,
            onEvent = onSelect
        )
    }
}
