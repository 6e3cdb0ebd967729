package banners

/**
 * The colours of the app's banners, one group of AppColors (app.theme12). No joined caller reads a
 * colour of the group yet: its members join as their readers join the build.
 */
class BannerColors

object BannerColorsDefaults {
    val Light = BannerColors()
    val Dark = BannerColors()
}
