package app.ads.banner

import androidx.compose.runtime.Composable
import app.ads.banner.BannerViewState.BigBannerViewState
import app.analytics.events.BannerEvent
import app.navigation.compose.OrderToolContent

@Composable
fun PrimaryBannerContent(
    modifier: BigBannerViewState,
    onBannerEvent: (BannerIntent) -> Unit
) {
    // PRIMARY_LOCATION tags the events from this section, keeping them apart from the secondary
    // section.
    BannerSectionContent(
        modifier = modifier,
        onBannerEvent = onBannerEvent,
        id = BannerEvent.SelectBannerSubFeature.PRIMARY_LOCATION,
    ) { state, event ->
        OrderToolContent (
            bigBannerViewState = state,
            onBannerEvent = event,
        )
    }
}
