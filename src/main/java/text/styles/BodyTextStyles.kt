/*
 * Builds the body TextStyle from the current theme's body text color, a size from q_2.c(20),
 * weight W700 and the AvenirFonts family.
 */
package text.styles

import androidx.compose.runtime.Composable
import app.theme12.FontFamilies
import app.theme12.ThemeColorsProvider
import androidx.compose.ui.text.TextStyle
import app.layout.util.q_2
import androidx.compose.ui.text.font.FontWeight

object BodyTextStyles {
    @Composable
    fun createBodyStyle(): TextStyle {
        // The arguments are positional, so their order must match TextStyle's parameter order. The
        // color is read on each call, inside composition.
        return TextStyle(
            ThemeColorsProvider.currentColors.bodyTextColor(),
            q_2.c(20),
            FontWeight.W700,
            FontFamilies.AvenirFonts,
            0L,
            0,
            0L,
            16777176,
        )
    }
}
