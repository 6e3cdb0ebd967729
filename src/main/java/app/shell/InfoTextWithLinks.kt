/*
 * Draws one full-width row holding a text label and an optional link button, both centred
 * vertically. The text style defaults to the render style from the current LocalTypography. A
 * click on the button calls onLinkClicked with no arguments.
 */
package app.shell

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.label.TextLabel
import app.text.ui.resolveText
import app.theme12.LocalTypography
import app.ui.buttonstate.LinkButtonViewState
import app.ui.linkbutton.LinkButton
import textlink.TextWithLinkViewState

@Composable
fun InfoTextWithLinks(
    textWithLinkViewState: TextWithLinkViewState,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTypography.current.render(),
    onLinkClicked: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1F) gives the label all the width the button leaves, so the button sits at the
        // end of the row.
        TextLabel(
            text = resolveText(textWithLinkViewState.title),
            modifier = Modifier.weight(1F),
            style = textStyle,
            textAlign = TextAlign.Start,
        )

        // If link is null, no button is drawn and the label fills the whole row.
        textWithLinkViewState.link?.let { linkText ->
            LinkButton(
                state =
                    LinkButtonViewState(
                        textViewState = linkText,
                    ),
                onClick = { onLinkClicked() },
            )
        }
    }
}
