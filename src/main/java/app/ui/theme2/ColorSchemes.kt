/*
 * Light and dark ColorSet instances built from ThemeColors values, shared as LIGHT and DARK.
 */
package app.ui.theme2

import app.theme12.ThemeColors

object ColorSchemes {
    class LightColors : ColorSet {
        override val primary = ThemeColors.primaryColor
        override val secondary = ThemeColors.secondaryColor
        override val tertiary = ThemeColors.tertiaryColor
        override val surface = ThemeColors.surfaceColor
    }

    class DarkColors : ColorSet {
        override val primary = ThemeColors.darkPrimaryColor
        override val secondary = ThemeColors.darkSecondaryColor
        override val tertiary = ThemeColors.darkTertiaryColor


        /**
         * This copies tertiary, so it must stay below that property; placed above it, it would
         * read tertiary's default value before tertiary is set.
         */
        override val surface = tertiary
    }

    val LIGHT = LightColors()
    val DARK = DarkColors()
}
