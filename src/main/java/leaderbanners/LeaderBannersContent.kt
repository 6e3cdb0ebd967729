/*
 * Fills the home screen's leader banner slot, choosing a view by the load state of the homepage
 * banners in the view model's state. Loading shows a skeleton box, and an error shows two fixed
 * fallback images, each opening its own position's fallback through the banner navigator. The
 * private FallbackBanner draws each image, and any other state draws nothing here.
 */
package leaderbanners

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import banner.fallback.BannerNavigator
import banners.BannerPosition
import eu.telmetix.shop.R
import homepagebanners.HomepageBannersViewState
import leaderbannerdata.LeaderBannersViewModel
import skeleton.skeleton
import theme.LocalSpacing

/**
 * The home screen's leader banners: a placeholder while the homepage banners load and, when they
 * failed to load, the two fallback leaderboard banners, each opening its position's fallback page.
 */
@Composable
fun LeaderBannersContent(
    viewModel: LeaderBannersViewModel,
    bannerNavigator: BannerNavigator,
) {
    val spacing = LocalSpacing.current.spacingDefault
    // collectAsState subscribes to the view model's state, so this recomposes on each new value;
    // only the homepageBanners part picks the branch.
    when (viewModel.state.collectAsState().value.homepageBanners) {
        HomepageBannersViewState.Loading -> Box(
            Modifier
                .padding(horizontal = spacing)
                .fillMaxWidth()
                .height(LEADER_BANNER_HEIGHT.dp)
                .skeleton()
        )
        is HomepageBannersViewState.Error -> Column(
            modifier = Modifier.padding(horizontal = spacing),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            // Each fallback image is tied to its own leaderboard position, so tapping the first
            // opens the first position's page.
            FallbackBanner(R.drawable.fallback_home_leaderboard_banner_1) {
                bannerNavigator.openFallbackForPosition(BannerPosition.LEADERBOARD_PRIMARY_1)
            }
            FallbackBanner(R.drawable.fallback_home_leaderboard_banner_2) {
                bannerNavigator.openFallbackForPosition(BannerPosition.LEADERBOARD_PRIMARY_2)
            }
        }
        else -> Unit
    }
}

@Composable
private fun FallbackBanner(imageRes: Int, onClick: () -> Unit) {
    Image(
        painter = painterResource(imageRes),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .height(LEADER_BANNER_HEIGHT.dp)
            .clickable(onClick = onClick),
    )
}

/**
 * Height in dp shared by the skeleton and both fallback images, so changing it resizes all three
 * together.
 */
private const val LEADER_BANNER_HEIGHT = 160
