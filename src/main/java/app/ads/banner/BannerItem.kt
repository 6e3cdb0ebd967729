package app.ads.banner

import eu.telmetix.shop.R
import notification.settings.NotificationPreference

/**
 * [BannerItem] is a representation of the various types of banners that can be displayed in the home screen.
 * It can be one of the following:
 * - [AdManager]: A banner that displays an ad.
 * - [NavigationBannerItem]: A banner that navigates the user to different places in the app.
 *   - [NavigationBannerItem.InternalNavigation]: A navigation banner that navigates to an internal screen.
 *   - [NavigationBannerItem.DeeplinkNavigation]: A navigation banner that navigates to an external deeplink.
 */
sealed interface BannerItem {
    /**
     * Only the ad identifier is kept here; size and path come from the other banner classes.
     */
    data class AdManager(
        val bannerId: String,
    ) : BannerItem

    /**
     * Subclasses override imageResId and pass it up, so the base property and the override hold
     * the same value.
     */
    sealed class NavigationBannerItem(open val imageResId: Int) : BannerItem {
        /**
         * When no image is given, the fallback inspiration drawable is used.
         */
        data class InternalNavigation(
            override val imageResId: Int = R.drawable.fallback_inspiration_banner_2,
            val navigationScreen: NotificationPreference
        ) : NavigationBannerItem(imageResId)

        data class DeeplinkNavigation(
            override val imageResId: Int,
            val url: String
        ) : NavigationBannerItem(imageResId)
    }
}
