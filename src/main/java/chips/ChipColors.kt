package chips

/**
 * The colours of the app's chips, one group of AppColors (app.theme12). No joined caller reads a
 * colour of the group yet: its members join as their readers join the build.
 */
class ChipColors

object ChipColorsDefaults {
    val Light = ChipColors()
    val Dark = ChipColors()
}
