/*
 * Banner UI actions sent from the screen when a banner finishes loading, is seen, is displayed or
 * is clicked.
 */
package app.banners

import app.banners.model.Banner
import app.banners.model.Position
import app.ui.contract.UiAction

sealed interface BannerEvent : UiAction {
    data class OnBannerLoadingFinish(val banner: Banner) : BannerEvent

    data object OnBannerImpression : BannerEvent

    data class OnBannerDisplay(val banner: Banner) : BannerEvent

    /**
     * clickUrl may be null, so a click can carry only its position.
     */
    data class OnBannerClick(
        val position: Position,
        val clickUrl: String?
    ) : BannerEvent
}
