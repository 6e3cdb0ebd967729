/*
 * Supplies light and dark color sets that extend a default palette with four tones, and picks one
 * while composing. currentColors checks s0_2.c on the composer and reads the matching composition
 * local. Unless a provider supplies another instance, that local yields the shared light or dark
 * instance.
 */
package app.ui.theme4

import app.functional.s0_2
import app.theme12.ColorPalette
import app.theme12.DefaultColorPalette
import app.theme12.ToneColors
import app.functions2.j_2
import app.functions2.t0_2
import androidx.compose.runtime.staticCompositionLocalOf

object ThemeColors {
    val lightColors: TonalColors = LightTonalColors()
    val darkColors: TonalColors = DarkTonalColors()

    /**
     * Each branch places its read between composer.O, called with a constant unique to that
     * branch, and composer.I; the value read is cast to TonalColors.
     */
    fun currentColors(composer: j_2): TonalColors {
        return if (s0_2.c(composer)) {
            composer.O(388506343)
            val colors = composer.r(LocalDarkColors) as TonalColors
            composer.I()
            colors
        } else {
            composer.O(388558950)
            val colors = composer.r(LocalLightColors) as TonalColors
            composer.I()
            colors
        }
    }

    /**
     * These are static locals: with no provider above, a read returns lightColors or darkColors.
     */
    val LocalLightColors: t0_2<TonalColors> = staticCompositionLocalOf { lightColors }
    val LocalDarkColors: t0_2<TonalColors> = staticCompositionLocalOf { darkColors }
}

/**
 * Takes every ColorPalette member from DefaultColorPalette and adds only the tones; its primary
 * tone equals the dark palette's.
 */
private class LightTonalColors : TonalColors, ColorPalette by DefaultColorPalette {
    override fun primaryTone(): Long = ToneColors.primary
    override fun secondaryTone(): Long = ToneColors.lightSecondary
    override fun tertiaryTone(): Long = ToneColors.lightTertiary
    override fun quaternaryTone(): Long = ToneColors.lightQuaternary
}

/**
 * Apart from the swapped pair, every other palette member still comes from DefaultColorPalette.
 */
private class DarkTonalColors : TonalColors, ColorPalette by DefaultColorPalette {
    // The dark palette swaps these two colors of the default palette.
    override fun foregroundColor(): Long = DefaultColorPalette.backgroundColor()
    override fun backgroundColor(): Long = DefaultColorPalette.foregroundColor()

    override fun primaryTone(): Long = ToneColors.primary
    override fun secondaryTone(): Long = ToneColors.darkSecondary
    override fun tertiaryTone(): Long = ToneColors.darkTertiary
    override fun quaternaryTone(): Long = ToneColors.darkQuaternary
}
