/*
 * Holds two shared ColorScheme instances, one light and one dark, created once when ColorSchemes
 * is first accessed. Each scheme reads every color role directly from the matching ThemeColors
 * value on each call.
 */
package app.theme3

import app.theme12.ThemeColors

object ColorSchemes {
    val lightScheme = LightScheme()
    val darkScheme = DarkScheme()

    class LightScheme : ColorScheme {
        override fun getPrimary(): Long = ThemeColors.lightPrimary
        override fun getOnPrimary(): Long = ThemeColors.lightOnPrimary
        override fun getSurface(): Long = ThemeColors.lightPrimary
        override fun getOnSurface(): Long = ThemeColors.lightOnSurface
    }

    class DarkScheme : ColorScheme {
        override fun getPrimary(): Long = ThemeColors.darkPrimary
        override fun getOnPrimary(): Long = ThemeColors.darkOnPrimary
        override fun getSurface(): Long = ThemeColors.darkPrimary
        override fun getOnSurface(): Long = ThemeColors.darkOnSurface
    }
}
