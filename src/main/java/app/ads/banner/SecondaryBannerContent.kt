/*
 * Renders the small banner pager with fixed-width pages and a themed border, and hands
 * DfpBannersPagerView an item callback that reports each item it receives as a Secondary or
 * SecondaryFallback intent. Clicks go to the same handler, tagged with the secondary-location
 * sub-feature.
 */
package app.ads.banner

import androidx.compose.runtime.Composable
import app.ads.banner.BannerViewState.SmallBannerViewState
import androidx.compose.foundation.border
import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.events.BannerEvent
import app.theme.LocalComponentDimens
import app.theme.LocalShapeTokens
import app.theme12.ThemeColorsProvider
import theme.palette.bannerDimens

/**
 * Here modifier is the small banner view state, while bannerModifier is the actual Modifier
 * applied to banner content.
 */
@Composable
fun SecondaryBannerContent(
    modifier: SmallBannerViewState,
    bannerModifier: Modifier = Modifier,
    onBannerEvent: (BannerIntent) -> Unit
) {
    // Pages keep exactly bannerWidth dp whatever the pager width; a bannerWidth of 180 gives
    // 180.dp pages.
    val listState = PageSize.Fixed(modifier.bannerWidth.dp)

    // The border is chained after the caller's bannerModifier, and its width, shape and colour
    // come from the current theme locals.
    DfpBannersPagerView(
        bannerSlots = modifier,
        contentModifier = bannerModifier.border(
            width = LocalComponentDimens.current.bannerDimens.borderWidth,
            shape = LocalShapeTokens.current.cardShape,
            color = ThemeColorsProvider.colors.outline,
        ),
        pageSize = listState,
        onBannerClick = onBannerEvent,
        typeFeature = BannerEvent.SelectBannerSubFeature.SECONDARY_LOCATION,
        itemContent = { index, item ->
            // The position is one-based and the size is read from the view state each time.
            onBannerEvent(
                when (item) {
                    is BannerItem.AdManager ->
                        BannerIntent.BannerItemIntent.Secondary(index + 1, item.bannerId, modifier.banners.size)
                    // A navigation item without a deeplink is reported with an empty url.
                    is BannerItem.NavigationBannerItem -> BannerIntent.BannerItemIntent.SecondaryFallback(
                        index + 1,
                        (item as? BannerItem.NavigationBannerItem.DeeplinkNavigation)?.url.orEmpty(),
                        modifier.banners.size,
                    )
                }
            )
        },
    )
}
