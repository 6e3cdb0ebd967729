/*
 * Builds a light and a dark ColorScheme on the shared defaultPalette and picks one during
 * composition. Each scheme forwards every ColorPalette member to defaultPalette unless it
 * overrides that member, and it adds its own primary2 and secondary from theme constants.
 * getCurrent checks isDarkTheme and reads the matching holder, which t0_2 builds from a lambda
 * returning the prebuilt instance.
 */
package app.theme4

import androidx.compose.runtime.Composable
import app.darktheme.isDarkTheme
import app.theme12.ColorPalette
import app.theme12.darkPrimary
import app.theme12.darkSecondary
import app.theme12.defaultPalette
import app.theme12.lightPrimary
import app.theme12.lightSecondary
import app.functions2.t0_2

object ThemeColors {
    class LightColors: ColorScheme, ColorPalette by defaultPalette {
        override val primary2: ULong = lightPrimary
        override val secondary: ULong = lightSecondary

        // The light scheme uses these two palette colors the other way round.
        override val primaryContent: ULong
            get() = defaultPalette.secondaryContent
        override val secondaryContent: ULong
            get() = defaultPalette.primaryContent
    }
    class DarkColors: ColorScheme, ColorPalette by defaultPalette {
        override val primary2: ULong = darkPrimary
        override val secondary: ULong = darkSecondary
    }
    val darkColors = DarkColors()
    val lightColors = LightColors()

    @Composable
    fun getCurrent(): ColorScheme {
        // Only the holder that matches the current theme is read, so a dark theme yields
        // darkColorsLocal.current.
        return if (isDarkTheme()) darkColorsLocal.current else lightColorsLocal.current
    }

    val lightColorsLocal = t0_2<ColorScheme> { lightColors }
    val darkColorsLocal = t0_2<ColorScheme> { darkColors }
}
