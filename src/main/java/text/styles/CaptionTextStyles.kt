/*
 * Builds the caption TextStyle from the current theme's caption text color, a size from q_2.c(16),
 * weight W400 and the DobrasFonts family.
 */
package text.styles

import androidx.compose.runtime.Composable
import app.theme12.FontFamilies
import app.theme12.ThemeColorsProvider
import androidx.compose.ui.text.TextStyle
import app.layout.util.q_2
import androidx.compose.ui.text.font.FontWeight

object CaptionTextStyles {
    @Composable
    fun createCaptionStyle(): TextStyle {
        // The arguments are positional, so their order must match TextStyle's parameter order. The
        // color is read on each call, inside composition.
        return TextStyle(
            ThemeColorsProvider.currentColors.captionTextColor(),
            q_2.c(16),
            FontWeight.W400,
            FontFamilies.DobrasFonts,
            0L,
            0,
            0L,
            16777176,
        )
    }
}
