/*
 * Draws the inspiration banners from the state with one spacing value. It is read once from the
 * theme and used both as the row's side padding and as the gap between images. Only navigation
 * items are drawn, and only deeplink ones get a click handler.
 */
package inspiration

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ads.banner.BannerItem
import app.ads.banner.BannerViewState
import theme.LocalSpacing

/**
 * The inspiration banners in a horizontally scrolling row, each at the state's banner size. A
 * banner that links to a page reports its URL through onItemClick; ad slots are not drawn here.
 */
@Composable
fun InspirationalBannerContent(
    bannerViewState: BannerViewState.InspirationalBannerViewState,
    onItemClick: (String) -> Unit,
) {
    val spacing = LocalSpacing.current.spacingDefault
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // filterIsInstance drops every other item kind, so such an item takes no space or gap in
        // the row.
        bannerViewState.banners.filterIsInstance<BannerItem.NavigationBannerItem>().forEach { banner ->
            val clickModifier = if (banner is BannerItem.NavigationBannerItem.DeeplinkNavigation) {
                Modifier.clickable { onItemClick(banner.url) }
            } else {
                // A navigation banner that is not a deeplink is shown but does nothing when
                // tapped.
                Modifier
            }
            // Crop fills the fixed width and height taken from the state, cutting off any part of
            // the image that does not fit.
            Image(
                painter = painterResource(banner.imageResId),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = clickModifier.size(bannerViewState.bannerWidth.dp, bannerViewState.bannerHeight.dp),
            )
        }
    }
}
