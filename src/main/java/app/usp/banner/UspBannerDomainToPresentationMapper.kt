/*
 * Maps an optional USP item to a banner state: content when an item is present, otherwise the
 * default banner for the given screen type.
 */
package app.usp.banner

import app.ui.banner2.BannerState
import app.ui.banner2.IconType
import app.ui.banner2.PositiveIconType

class UspBannerDomainToPresentationMapper: UspBannerMapper {
    override fun map(params: UspBannerDomainToPresentationMapperParams): BannerState {
        return with (params) {
            usp?.run {
                val iconType = when (iconType) {
                    IconType.CHECK_MARK -> PositiveIconType.CHECK_MARK
                    IconType.SNOW_FLAKE -> PositiveIconType.SNOW_FLAKE
                    // Unknown icons are shown with the positive check mark.
                    IconType.UNKNOWN -> PositiveIconType.CHECK_MARK /* fallback */
                }

                // Accent markers become bold tags, e.g. "Free {accented}delivery{/accented}"
                // becomes "Free <b>delivery</b>".
                BannerState.Content(
                    icon = iconType,
                    message = text.replace("{accented}", "<b>").replace("{/accented}","</b>")
                )
            } ?: BannerState.Default(screenType = screenType)
        }
    }
}
