/*
 * AppText draws plain BasicText, taking line height and weight from the chosen AppTextStyle and
 * the font family from the body font of LocalFontFamilies.
 */
package text

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import colors.appColors
import typography.LocalFontFamilies

/**
 * Each entry pairs a size with its line height; for example, Body gives 14 sp text on 20 sp lines.
 */
enum class AppTextStyle(val fontSize: TextUnit, val lineHeight: TextUnit, val fontWeight: FontWeight) {
    Heading(20.sp, 28.sp, FontWeight.Bold),
    Body(14.sp, 20.sp, FontWeight.Normal),
    Small(12.sp, 16.sp, FontWeight.Normal),
}

/** The styles under the name the stores search bar picks them by. */
typealias TextVariant = AppTextStyle

/**
 * A fontSize override leaves the style's line height in place: Small with 16.sp still has 16 sp
 * lines.
 */
@Composable
fun AppText(
    text: String,
    style: AppTextStyle,
    modifier: Modifier = Modifier,
    color: Color = appColors().textPrimary,
    fontSize: TextUnit = style.fontSize,
) {
    BasicText(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            lineHeight = style.lineHeight,
            fontWeight = style.fontWeight,
            fontFamily = LocalFontFamilies.current.body,
        ),
    )
}
