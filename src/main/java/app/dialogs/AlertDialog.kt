package app.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import app.alert.AlertDialogViewState
import app.text.ui.resolveText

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
        title = { Text(text = resolveText(viewState.title)) },
        text = { Text(text = resolveText(viewState.description)) },
        confirmButton = {
            TextButton(onClick = onConfirmClick) {
                Text(text = resolveText(viewState.confirmText))
            }
        },
        dismissButton = if (dismissText != null) {
            {
                TextButton(onClick = onDismissClick) {
                    Text(text = resolveText(dismissText))
                }
            }
        } else {
            null
        }
    )
}
