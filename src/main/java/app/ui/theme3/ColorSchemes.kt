/*
 * Defines one light and one dark ColorScheme with the same slot layout: slots 1, 4 and 8 take the
 * primary colour, slot 6 the secondary, and slots 2, 3, 5 and 7 the neutral. The dark scheme uses
 * the dark primary and secondary, and both share the neutral.
 */
package app.ui.theme3

import app.theme12.ThemeColors

object ColorSchemes {
    val lightColors = LightColorScheme()
    val darkColors = DarkColorScheme()

    class LightColorScheme : ColorScheme {
        override val color1 = ThemeColors.lightPrimary
        override val color2 = ThemeColors.neutral
        override val color3 = ThemeColors.neutral
        override val color4 = ThemeColors.lightPrimary
        override val color5 = ThemeColors.neutral
        override val color6 = ThemeColors.lightSecondary
        override val color7 = ThemeColors.neutral
        override val color8 = ThemeColors.lightPrimary
    }

    class DarkColorScheme : ColorScheme {
        override val color1 = ThemeColors.darkPrimary
        override val color2 = ThemeColors.neutral
        override val color3 = ThemeColors.neutral
        override val color4 = ThemeColors.darkPrimary
        override val color5 = ThemeColors.neutral
        override val color6 = ThemeColors.darkSecondary
        override val color7 = ThemeColors.neutral
        override val color8 = ThemeColors.darkPrimary
    }
}
