package app.ads.banner

import androidx.compose.runtime.Composable
import app.ads.banner.BannerViewState.SmallBannerViewState
import androidx.compose.ui.Modifier
import app.analytics.events.BannerEvent
import app.handlers.border
import app.theme12.ComponentDimensDefaults
import app.theme12.ShapeDefaults
import app.theme12.ThemeColorsProvider
import theme.palette.bannerDimens
import ui.lazy.pager.PagerPageSize

@Composable
fun SecondaryBannerContent(
    modifier: SmallBannerViewState,
    bannerModifier: Modifier = Modifier,
    onBannerEvent: (BannerIntent) -> Unit
) {
    // Every page gets the fixed bannerWidth, so each banner in the pager has the same width.
    val listState = PagerPageSize.Fixed(modifier.bannerWidth)

    // The outline border goes on the caller's modifier, so callers who pass their own modifier
    // still get the border, drawn on the card shape from the current theme.
    BannerSectionContent(
        modifier = modifier,
        bannerModifier = bannerModifier.border(
            width = ComponentDimensDefaults.currentDimens.bannerDimens.borderWidth,
            shape = ShapeDefaults.currentShapeTokens.getCardShape(),
            color = ThemeColorsProvider.currentColors.outline,
        ),
        listState = listState,
        onBannerEvent = onBannerEvent,
        id = BannerEvent.SelectBannerSubFeature.SECONDARY_LOCATION,
    ) { state, event ->
        BannerEventHandler(
            bigBannerViewState = state,
            onBannerEvent = event,
        )
    }
}
