package app.ads.banner

import locale.LocalePreferences

/**
 * [BannerAdUnits] helps to generate the first and second banner ad units paths.
 */

class BannerAdUnits(localePreferences: LocalePreferences, val sizeResolver: BannerSizeResolver) {

    /**
     * The locale is read once, when the object is built, so a later locale change is not reflected
     * in the path.
     */
    val banner1Path = BannerPlacement.HOME_BIG_BANNER1.basePath + localePreferences.getLocale()
    val banner2Path = BannerPlacement.HOME_BIG_BANNER2.basePath + localePreferences.getLocale()

}
