/*
 * Chooses a light or dark chart palette for the current theme; each palette forwards base palette
 * members to ThemeColors and adds chart colours from fixed tokens. Both palettes are single shared
 * instances exposed through composition locals.
 */
package theme.palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import app.functional.isDarkTheme
import app.theme12.ColorPalette
import app.theme12.ColorTokens
import app.theme12.ThemeColors

/**
 * Checks the theme on every call and reads the matching local, which yields the shared default
 * instance unless a provider above supplies another.
 */
@Composable
fun select(): ChartPalette {
    return if (isDarkTheme()) {
        darkState.current
    } else {
        lightState.current
    }
}

private val lightPalette = LightPalette()
private val darkPalette = DarkPalette()

private val lightState = staticCompositionLocalOf<ChartPalette> {
    lightPalette
}

private val darkState = staticCompositionLocalOf<ChartPalette> {
    darkPalette
}

private class LightPalette : ChartPalette, ColorPalette by ThemeColors {
    val defaultColor = ColorTokens.LightChartSecondary
    /**
     * Background therefore matches the secondary colour.
     */
    val defaultAltColor = defaultColor

    /**
     * The fields declared below are initialised during construction, before any getter can be
     * called.
     */
    override fun getSecondaryColor() = defaultColor
    override fun getOutlineColor() = highlightColor
    override fun getBackgroundColor() = defaultAltColor
    override fun getErrorColor() = disabledColor

    val disabledColor = ColorTokens.LightChartError
    val highlightColor = ColorTokens.LightChartOutline
}

private class DarkPalette : ChartPalette, ColorPalette by ThemeColors {
    val defaultColor = ColorTokens.DarkChartSecondary
    val defaultAltColor = defaultColor

    override fun getSecondaryColor() = defaultColor
    override fun getOutlineColor() = highlightColor
    override fun getBackgroundColor() = defaultAltColor
    override fun getErrorColor() = disabledColor

    val disabledColor = ColorTokens.DarkChartError
    val highlightColor = ColorTokens.DarkChartOutline

    // The dark palette swaps the base palette's contrast pair.
    override fun getContrastColor() = ThemeColors.getInverseContrastColor()
    override fun getInverseContrastColor() = ThemeColors.getContrastColor()
}
