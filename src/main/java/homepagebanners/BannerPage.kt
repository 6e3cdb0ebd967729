package homepagebanners

/**
 * The page whose banners are loaded and shown.
 */
enum class BannerPage {
    HOME,
}
