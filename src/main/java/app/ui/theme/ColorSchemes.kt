/*
 * Defines dark and light ColorTokens objects that delegate the ColorPalette members to
 * DefaultColorPalette and override the six extra token getters with ThemeColors values. Each
 * object is exposed through a static composition local. colorScheme() picks one of the two locals
 * with isDarkTheme(), so a provider can replace either scheme for a subtree.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import app.appearance.isDarkTheme
import app.theme12.ColorPalette
import app.designsystem.DefaultColorPalette
import app.theme12.ThemeColors

// Dark color scheme implementation
private val DarkColorScheme = object : ColorTokens, ColorPalette by DefaultColorPalette {
    private val errorColor = ThemeColors.DarkErrorColor
    private val secondaryContainerColor = ThemeColors.DarkSecondaryContainerColor
    private val inverseSurfaceColor = errorColor
    private val outlineColor = ThemeColors.DarkOutlineColor
    private val onErrorColor = ThemeColors.DarkOnErrorColor
    private val onBackgroundColor = outlineColor

    override fun getSecondaryContainer() = secondaryContainerColor

    override fun getOutline() = outlineColor

    override fun getOnBackground() = onBackgroundColor

    override fun getError() = errorColor

    override fun getOnError() = onErrorColor

    override fun getInverseSurface() = inverseSurfaceColor
}

// Light color scheme implementation
private val LightColorScheme = object : ColorTokens, ColorPalette by DefaultColorPalette {
    private val errorColor = ThemeColors.DarkSecondaryContainerColor
    private val secondaryContainerColor = ThemeColors.LightSecondaryContainerColor
    private val inverseSurfaceColor = ThemeColors.LightInverseSurfaceColor
    private val outlineColor = ThemeColors.LightOutlineColor
    private val onErrorColor = ThemeColors.LightOnErrorColor
    private val onBackgroundColor = onErrorColor

    override fun getSecondaryContainer() = secondaryContainerColor

    override fun getOutline() = outlineColor

    override fun getOnBackground() = onBackgroundColor

    override fun getError() = errorColor

    override fun getOnError() = onErrorColor

    override fun getInverseSurface() = inverseSurfaceColor

    // The two content colors trade places in the light scheme
    override fun getContentColor() = DefaultColorPalette.getInverseContentColor()

    // Returns the default palette's plain content color, which completes the swap with
    // getContentColor above.
    override fun getInverseContentColor() = DefaultColorPalette.getContentColor()
}

/**
 * Static locals don't track individual reads, so providing a different scheme recomposes the whole
 * provided subtree; the lambdas supply the default scheme when nothing is provided.
 */
val LocalDarkColorScheme = staticCompositionLocalOf<ColorTokens> { DarkColorScheme }
val LocalLightColorScheme = staticCompositionLocalOf<ColorTokens> { LightColorScheme }

// Public function to get the current color scheme
@Composable
fun colorScheme(): ColorTokens {
    // The dark check runs on every call, so readers switch to the other local when the theme
    // changes and they recompose.
    return if (isDarkTheme()) {
        LocalDarkColorScheme.current
    } else {
        LocalLightColorScheme.current
    }
}
