/*
 * Supplies two fixed colour schemes, light and dark, as ColorScheme implementations. Each scheme
 * reads four base colours from ThemeColors and fills its remaining roles by reusing those four.
 * This means surfaceVariant and onSurfaceVariant are always the on-background colour,
 * primaryContainer is the primary colour and surface is the background colour.
 */
package app.theme2

import app.theme12.ThemeColors

object AppColors {
    class LightColors : ColorScheme {
        override val primary: Long = ThemeColors.lightPrimary
        override val onPrimary: Long = ThemeColors.lightOnPrimary
        override val onBackground: Long = ThemeColors.lightOnBackground
        override val background: Long = ThemeColors.lightBackground
        /**
         * Properties initialise in declaration order, so onBackground must stay above this line;
         * moved below, this would read the unset value 0.
         */
        override val surfaceVariant: Long = onBackground
        override val primaryContainer: Long = primary
        override val surface: Long = background
        override val onSurfaceVariant: Long = surfaceVariant
    }

    class DarkColors : ColorScheme {
        override val primary: Long = ThemeColors.darkPrimary
        override val onPrimary: Long = ThemeColors.darkOnPrimary
        override val onBackground: Long = ThemeColors.darkOnBackground
        override val background: Long = ThemeColors.darkBackground
        override val surfaceVariant: Long = onBackground
        override val primaryContainer: Long = primary
        override val surface: Long = background
        override val onSurfaceVariant: Long = surfaceVariant
    }

    /**
     * Shared single instances, so callers do not need to build a new scheme on each use.
     */
    val lightColors = LightColors()
    val darkColors = DarkColors()
}
