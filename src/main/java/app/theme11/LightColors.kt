/*
 * Maps the four ColorSet roles to ThemeColors' light entries, and LightTokens exposes this set as
 * its baseColors.
 */
package app.theme11

import app.theme12.ThemeColors
import app.ui.theme2.ColorSet

object LightColors : ColorSet {
    override val primary = ThemeColors.lightPrimary
    override val secondary = ThemeColors.lightSecondary
    override val tertiary = ThemeColors.lightTertiary
    override val surface = ThemeColors.lightSurface
}
