package theme.palette

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme12.ComponentDimens

/**
 * The sizes of the home banners' frame: the outline drawn around each small banner.
 */
class BannerDimens(val borderWidth: Dp)

private val DefaultBannerDimens = BannerDimens(borderWidth = 1.dp)

/**
 * The banner sizes of these component dimensions; every dimension set shares the same frame.
 */
val ComponentDimens.bannerDimens: BannerDimens
    get() = DefaultBannerDimens
