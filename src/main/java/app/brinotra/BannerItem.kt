/*
 * Draws an image banner as a clickable box filled by a local drawable chosen from the banner's
 * kind, so no remote image is loaded here. A click hands the banner's kind and id back through
 * onBannerClick.
 */
package app.brinotra

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.R
import app.imageview.ImageView
import app.result2.ResourceOrUrl
import app.ui.modifiers.clickable

@Composable
fun renderBannerItem(
    banner: MarketingBanner.ImageBanner,
    onBannerClick: (BannerKind, String) -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // UNSUPPORTED falls back to the same drawable as LEADERBOARD_SECONDARY_1, so every kind
        // still shows an image.
        val resId = when (banner.kind) {
            BannerKind.LEADERBOARD_PRIMARY_1 -> R.drawable.fallback_home_leaderboard_banner_1
            BannerKind.LEADERBOARD_PRIMARY_2 -> R.drawable.fallback_home_leaderboard_banner_2
            BannerKind.LEADERBOARD_SECONDARY_1 -> R.drawable.fallback_secondary_banner_1
            BannerKind.LEADERBOARD_SECONDARY_2 -> R.drawable.fallback_secondary_banner_2
            BannerKind.UNSUPPORTED -> R.drawable.fallback_secondary_banner_1
        }
        ImageView(
            image = ResourceOrUrl.ResourceRef(resId),
            modifier = Modifier.fillMaxSize()
                .clickable {
                    // Only kind and id are passed on, not the banner object, so the caller must
                    // look up anything else it needs.
                    onBannerClick(banner.kind, banner.id)
                }
        )
    }
}
