package app.ui.linkbutton

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import app.label.TextLabel
import app.text.ui.resolveText
import app.theme12.LocalTypography
import app.theme12.currentColors
import app.ui.buttonstate.LinkButtonViewState

/**
 * A link drawn as underlined text in the link colour; a tap on it calls onClick.
 */
@Composable
fun LinkButton(
    state: LinkButtonViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextLabel(
        text = resolveText(state.textViewState),
        modifier = modifier.clickable(onClick = onClick),
        color = currentColors().linkText,
        style = LocalTypography.current.render(),
        textDecoration = TextDecoration.Underline,
    )
}
