/*
 * Builds two 13 sp OpenSans text styles, Normal and Medium weight, colored at each call from
 * ThemeColorsProvider.current().
 */
package app.theme7

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme12.FontFamilies
import app.theme12.ThemeColorsProvider
import app.ui.theme2.TextStyleProvider

/**
 * Text style presets for Theme 7, colored from the current theme colors.
 */
object TextStyles : TextStyleProvider {
    @Composable
    override fun getDefaultTextStyle(): TextStyle {
        // Uses the palette's colorSet.tertiary, not its tertiary member, so with lightScheme
        // active the color is baseLightTertiary.
        val baseColor = ThemeColorsProvider.current().colorSet.tertiary
        return TextStyle(
            color = baseColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.OpenSans
        )
    }

    @Composable
    override fun getEmphasisTextStyle(): TextStyle {
        // Unlike the default style, this reads the full palette's onSurface.
        val onSurface = ThemeColorsProvider.current().onSurface
        return TextStyle(
            color = onSurface,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.OpenSans
        )
    }
}
