package tabs

/**
 * The colours of the app's tabs, one group of AppColors (app.theme12). No joined caller reads a
 * colour of the group yet: its members join as their readers join the build.
 */
class TabColors

object TabColorsDefaults {
    val Light = TabColors()
    val Dark = TabColors()
}
