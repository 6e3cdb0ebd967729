/*
 * Supplies two color token sets for Compose and chooses between them with the isDarkTheme check.
 * Each set takes primary, secondary and tertiary from ThemeColors and every other palette value
 * from BasePalette. Both static composition locals default to these sets, so resolveTokens returns
 * them unless a provider above the caller supplies other tokens.
 */
package app.theme10

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import app.functional.isDarkTheme
import app.theme12.BasePalette
import app.theme12.ColorPalette
import app.theme12.ThemeColors

object ThemeProvider {
    val defaultTokens = DefaultTokens()
    val altTokens = AltTokens()
    val tokensLocal = staticCompositionLocalOf<AppColors> { defaultTokens }
    val altTokensLocal = staticCompositionLocalOf<AppColors> { altTokens }

    @Composable
    fun resolveTokens(): AppColors =
        if (isDarkTheme()) {
            altTokensLocal.current
        } else {
            tokensLocal.current
        }

    // Every palette value that is not overridden here comes from BasePalette.
    class DefaultTokens : AppColors, ColorPalette by BasePalette {
        override val primary: Long = ThemeColors.defaultPrimary
        override val secondary: Long = ThemeColors.defaultSecondary
        override val tertiary: Long = ThemeColors.defaultTertiary
        /**
         * Copies tertiary during construction, so it must stay after the tertiary property to read
         * the value already set there.
         */
        override val tertiaryAlias: Long = tertiary
    }

    // Every palette value that is not overridden here comes from BasePalette.
    class AltTokens : AppColors, ColorPalette by BasePalette {
        override val primary: Long = ThemeColors.altPrimary
        override val secondary: Long = ThemeColors.altSecondary
        override val tertiary: Long = ThemeColors.altTertiary
        override val tertiaryAlias: Long = tertiary
    }
}
