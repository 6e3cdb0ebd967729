package buttons

/**
 * The colours of the app's buttons, one group of AppColors (app.theme12). No joined caller reads a
 * colour of the group yet: its members join as their readers join the build.
 */
class ButtonColors

object ButtonColorsDefaults {
    val Light = ButtonColors()
    val Dark = ButtonColors()
}
