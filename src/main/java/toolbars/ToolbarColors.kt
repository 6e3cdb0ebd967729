package toolbars

/**
 * The colours of the app's toolbars, one group of AppColors (app.theme12). No joined caller reads a
 * colour of the group yet: its members join as their readers join the build.
 */
class ToolbarColors

object ToolbarColorsDefaults {
    val Light = ToolbarColors()
    val Dark = ToolbarColors()
}
