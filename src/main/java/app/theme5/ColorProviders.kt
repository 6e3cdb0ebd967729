/*
 * Supplies a light and a dark ColorProvider, each returning fixed ThemeColors members. In both
 * providers, the disabled color returns the same member as the primary color. Changing one of the
 * two therefore means editing that getter on its own.
 */
package app.theme5

import androidx.compose.runtime.Composable
import app.theme12.ThemeColors

object ColorProviders {

    val darkColors: ColorProvider = DarkColors
    val lightColors: ColorProvider = LightColors

    object LightColors : ColorProvider {

        @Composable
        override fun getPrimaryColor() = ThemeColors.F

        @Composable
        override fun getSecondaryColor() = ThemeColors.t

        @Composable
        override fun getDisabledColor() = ThemeColors.F
    }

    object DarkColors : ColorProvider {

        @Composable
        override fun getPrimaryColor() = ThemeColors.p

        @Composable
        override fun getSecondaryColor() = ThemeColors.r

        @Composable
        override fun getDisabledColor() = ThemeColors.p
    }
}
