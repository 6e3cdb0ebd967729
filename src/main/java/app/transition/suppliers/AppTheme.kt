package app.transition.suppliers

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme12.currentColors

/**
 * The theme's colours under the names the switch reads them by.
 */
class AppThemeColors(
    val primary: Color,
    val onPrimary: Color,
    val brand: Color,
    val background: Color,
    val outline: Color,
    val outlineSubtle: Color,
    val disabled: Color,
    val onDisabled: Color,
)

/**
 * The current theme: its colours are those of the app's light or dark palette (currentColors()).
 */
object AppTheme {
    val current: AppThemeColors
        @Composable get() = currentColors().let { colors ->
            AppThemeColors(
                primary = colors.textPrimary,
                onPrimary = colors.textOnPrimary,
                brand = colors.accent,
                background = colors.background,
                outline = colors.outline,
                outlineSubtle = colors.outlineVariant,
                disabled = colors.iconDisabled,
                onDisabled = colors.textDisabled,
            )
        }
}
