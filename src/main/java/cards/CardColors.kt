package cards

/**
 * The colours of the app's cards, one group of AppColors (app.theme12). No joined caller reads a
 * colour of the group yet: its members join as their readers join the build.
 */
class CardColors

object CardColorsDefaults {
    val Light = CardColors()
    val Dark = CardColors()
}
