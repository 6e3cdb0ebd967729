/*
 * Holds the light and dark color schemes, built from Palette values with most roles aliasing one
 * another. Property initializers run top to bottom, so each alias can only refer to a property
 * declared above it. The two schemes are shared as single instances.
 */
package app.theme

import colors.Palette

object ThemeColors {

    class LightColorScheme : ColorScheme {
        override val background = Palette.background
        /**
         * In the light scheme, surface, primary, secondary and outline all therefore resolve to
         * Palette.primary, while onPrimary and onSecondary resolve to Palette.background.
         */
        override val onBackground = Palette.primary
        override val surface = onBackground
        override val onSurface = Palette.onSurface
        override val primary = surface
        override val onPrimary = background
        override val secondary = primary
        override val onSecondary = onPrimary
        override val outline = secondary
    }

    class DarkColorScheme : ColorScheme {
        override val background = Palette.background
        override val onBackground = Palette.onBackground
        /**
         * Unlike the light scheme, surface here follows Palette.onBackground, while primary,
         * secondary and outline use Palette.primary.
         */
        override val surface = onBackground
        override val onSurface = Palette.onSurface
        override val primary = Palette.primary
        override val onPrimary = background
        override val secondary = primary
        override val onSecondary = onPrimary
        override val outline = secondary
    }

    /**
     * For Java callers, JvmField exposes this as a static field instead of a getter.
     */
    @JvmField
    val lightScheme = LightColorScheme()

    @JvmField
    val darkScheme = DarkColorScheme()

}
