package app.surface

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme12.ThemeColorsProvider

/**
 * The colours of content drawn on a surface, by emphasis.
 */
class OnSurfaceColors(
    val highEmphasis: Color,
)

/**
 * Without a provider, high-emphasis content takes the light palette's primary text colour.
 */
val LocalOnSurfaceColors = staticCompositionLocalOf {
    OnSurfaceColors(highEmphasis = ThemeColorsProvider.lightColors.textPrimary)
}
