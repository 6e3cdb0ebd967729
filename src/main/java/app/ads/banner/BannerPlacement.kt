/*
 * Holds the ad-unit path prefix for each home-screen banner slot; BannerAdUnits appends the locale
 * to the two big-banner prefixes to form full paths.
 */
package app.ads.banner

enum class BannerPlacement(val basePath: String) {
    HOME_BIG_BANNER1("/AD_NETWORK_CODE/Example-App/android/main-banner/"),
    HOME_BIG_BANNER2("/AD_NETWORK_CODE/Example-App/android/secondary-main-banner/"),
    HOME_SMALL_BANNER("/AD_NETWORK_CODE/Example-App/android/main_small_banners/"),
    HOME_INSPIRATION_BANNER1("/AD_NETWORK_CODE/Example-App/android/inspiration-block/1a/"),
    HOME_INSPIRATION_BANNER2("/AD_NETWORK_CODE/Example-App/android/inspiration-block/1b/"),
    ;
}
