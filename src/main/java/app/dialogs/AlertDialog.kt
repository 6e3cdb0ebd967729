package app.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.alert.AlertDialogViewState
import app.ui.state2.TextViewState

/**
 * Title, description and a confirm button; the dismiss button shows only when the view state has
 * a dismiss text. A tap outside or a back press counts as dismissing.
 */
@Composable
fun AlertDialog(
    viewState: AlertDialogViewState,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    val dismissText = viewState.dismissText
    AlertDialog(
        onDismissRequest = onDismissClick,
        title = { Text(text = dialogText(viewState.title)) },
        text = { Text(text = dialogText(viewState.description)) },
        confirmButton = {
            TextButton(onClick = onConfirmClick) {
                Text(text = dialogText(viewState.confirmText))
            }
        },
        dismissButton = if (dismissText != null) {
            {
                TextButton(onClick = onDismissClick) {
                    Text(text = dialogText(dismissText))
                }
            }
        } else {
            null
        }
    )
}

@Composable
private fun dialogText(text: TextViewState): String = when (text) {
    is TextViewState.StringState -> text.text
    is TextViewState.PluralState -> stringResource(text.resId, *text.args)
    is TextViewState.FormattedState -> pluralStringResource(text.resId, text.quantity, text.args)
}
