/*
 * Draws the cookie explanation as one column: the state's title in H2 style, then a call to c_2.b
 * with the current dimens, and then the explanation in body style.
 */
package app.privacy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.label.TextLabel
import app.label.TypographyStyle
import app.order.cookies.CookieExplanationBlockState
import theme.LocalComponentDimens

@Composable
fun CookieExplanationLayout(state: CookieExplanationBlockState) {
    // Start, end and bottom get the theme spacing, and the top is left without padding.
    Column(modifier = Modifier
        .padding(
            start = LocalComponentDimens.current.spacing,
            end = LocalComponentDimens.current.spacing,
            bottom = LocalComponentDimens.current.spacing
        )) {
        TextLabel(
            text = state.title, style = TypographyStyle.H2Style
        )
        // Shared helper placed between the title and the explanation
        org.bouncycastle.jcajce.provider.asymmetric.c_2.b(LocalComponentDimens.current, Modifier, currentComposer)
        // The explanation is read straight from the state, so it shows exactly the string that
        // reached the state, with no formatting.
        TextLabel(
            text = state.explanation,
            style= TypographyStyle.BodyStyle
        )
    }
}
