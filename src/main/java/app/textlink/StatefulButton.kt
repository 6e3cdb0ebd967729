package app.textlink

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.labeltext.LabelText
import app.ui.buttonstate.IconButtonViewState

/**
 * Icon button that draws the state's icon in [contentColor] (the drawable's own colours when null)
 * and takes clicks only while the state's status is enabled.
 */
@Composable
fun StatefulButton(
    iconButtonViewState: IconButtonViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentColor: Color? = null,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = iconButtonViewState.status.isEnabled(),
    ) {
        LabelText(iconButtonViewState.iconRes, contentColor = contentColor)
    }
}
