package colors

import app.theme12.ThemeColors

/**
 * The base colours that app.theme's ThemeColors builds its light and dark schemes from, taken from
 * the theme's palette.
 */
object Palette {
    const val background: Long = ThemeColors.lightBackground
    const val onBackground: Long = ThemeColors.lightOnBackground
    const val onSurface: Long = ThemeColors.lightOnSurface
    const val primary: Long = ThemeColors.lightPrimary
}
