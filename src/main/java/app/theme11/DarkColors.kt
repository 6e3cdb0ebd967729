/*
 * Maps the four ColorSet roles to ThemeColors' dark entries, and DarkTokens exposes this set as
 * its baseColors.
 */
package app.theme11

import app.theme12.ThemeColors
import app.ui.theme2.ColorSet

object DarkColors : ColorSet {
    override val primary = ThemeColors.darkPrimary
    override val secondary = ThemeColors.darkPrimary
    override val tertiary = ThemeColors.darkTertiary
    override val surface = ThemeColors.darkSurface
}
