package dialogs

/**
 * The colours of the app's dialogs, one group of AppColors (app.theme12). No joined caller reads a
 * colour of the group yet: its members join as their readers join the build.
 */
class DialogColors

object DialogColorsDefaults {
    val Light = DialogColors()
    val Dark = DialogColors()
}
