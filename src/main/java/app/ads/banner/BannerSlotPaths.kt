/*
 * Builds the two home small banner slot paths by appending a slot segment and the locale tag to
 * the placement's base path.
 */
package app.ads.banner

import locale.LocalePreferences

/**
 * Holds the per-locale paths of the home small banner slots.
 */
class BannerSlotPaths(localePreferences: LocalePreferences, config: Content) {
    val config: Content
    val slot1Path: String
    val slot2Path: String

    init {
        this.config = config
        // Both paths are computed once here, so later locale changes do not alter them.
        this.slot1Path = BannerPlacement.HOME_SMALL_BANNER.getBasePath() + "slot1/" + localePreferences.localeTag
        this.slot2Path = BannerPlacement.HOME_SMALL_BANNER.getBasePath() + "slot2/" + localePreferences.localeTag
    }
}
