package inputs

/**
 * The colours of the app's input fields, one group of AppColors (app.theme12). No joined caller reads a
 * colour of the group yet: its members join as their readers join the build.
 */
class InputColors

object InputColorsDefaults {
    val Light = InputColors()
    val Dark = InputColors()
}
