/*
 * Input for the USP banner mapper: an optional USP item plus the screen type used when no item
 * exists.
 */
package app.usp.banner

import app.ui.banner2.ScreenType
import app.ui.banner2.UspItem

data class UspBannerDomainToPresentationMapperParams(
    val usp: UspItem?,
    val screenType: ScreenType,
)
