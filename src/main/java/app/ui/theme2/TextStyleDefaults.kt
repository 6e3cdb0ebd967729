/*
 * Two text styles that share FontFamilies.OpenSansFonts and size 13.sp and differ only in weight
 * and color. Both read their color from ThemeColorsProvider.current at call time, so they follow
 * whatever theme the composition provides.
 */
package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme12.FontFamilies
import app.theme12.ThemeColorsProvider
import text.TextStyle2

object TextStyleDefaults {
    class ThemeTextStyles : TextStyleProvider {
        @Composable
        override fun getDefaultTextStyle(): TextStyle2 {
            return TextStyle2(
                fontFamily = FontFamilies.OpenSansFonts,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                color = ThemeColorsProvider.current.colorSet.surface
            )
        }

        @Composable
        override fun getEmphasisTextStyle(): TextStyle2 {
            // Unlike the default style, this one takes its color from onSurface rather than
            // colorSet.surface.
            return TextStyle2(
                fontFamily = FontFamilies.OpenSansFonts,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = ThemeColorsProvider.current.onSurface
            )
        }
    }

    val INSTANCE = ThemeTextStyles()
}
