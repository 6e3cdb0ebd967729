/*
 * Holds a default TextStyleSource and exposes it through a static composition local.
 */
package app.geometry

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme12.FontFamilies

object TextStyles {
    /**
     * The lambda runs on every createTextStyle call, so the color follows currentColors and the
     * active theme at that moment.
     */
    val textStyleSource = TextStyleSource {
        TextStyle(
            color = Colors.currentColors().onPrimary,
            fontFamily = FontFamilies.regular,
            fontSize = 17.sp,
            fontWeight = FontWeight.g,
        )
    }

    val localTextStyle = staticCompositionLocalOf { textStyleSource }
}
