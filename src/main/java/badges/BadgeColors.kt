package badges

/**
 * The colours of the app's badges, one group of AppColors (app.theme12). No joined caller reads a
 * colour of the group yet: its members join as their readers join the build.
 */
class BadgeColors

object BadgeColorsDefaults {
    val Light = BadgeColors()
    val Dark = BadgeColors()
}
