package app.ads.banner

import androidx.compose.runtime.Composable
import app.ads.banner.BannerViewState.BigBannerViewState
import app.analytics.events.BannerEvent

@Composable
fun PrimaryBannerContent(
    modifier: BigBannerViewState,
    onBannerEvent: (BannerIntent) -> Unit
) {
    // PRIMARY_LOCATION tags the events from this section, keeping them apart from the secondary
    // section.
    DfpBannersPagerView(
        bannerSlots = modifier,
        onBannerClick = onBannerEvent,
        typeFeature = BannerEvent.SelectBannerSubFeature.PRIMARY_LOCATION,
        itemContent = { index, item ->
            // The reported position is one-based: the first banner, at index 0, is sent as 1.
            onBannerEvent(
                when (item) {
                    is BannerItem.AdManager ->
                        BannerIntent.BannerItemIntent.Primary(index + 1, item.bannerId, modifier.banners.size)
                    // A navigation item without a deeplink is reported with an empty url.
                    is BannerItem.NavigationBannerItem -> BannerIntent.BannerItemIntent.PrimaryFallback(
                        index + 1,
                        (item as? BannerItem.NavigationBannerItem.DeeplinkNavigation)?.url.orEmpty(),
                        modifier.banners.size,
                    )
                }
            )
        },
    )
}
