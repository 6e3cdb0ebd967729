package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.backnav.BackNavDialog
import app.backnav.DialogDismissProperties
import quincy.dialog.model.DialogViewState

/**
 * Shows [content] for the given [DialogViewState] inside a [BackNavDialog].
 *
 * @param dialogViewState The state representing the dialog's data, passed on to the content.
 * @param onDismissRequest Callback to be invoked when the dialog should be dismissed.
 * @param dismissible Whether a back press or a touch outside dismisses the dialog.
 * @param content The composable content inside the dialog.
 */
@Composable
fun DismissibleDialog(
    dialogViewState: DialogViewState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    dismissible: Boolean = true,
    content: ComposableLambda
) {
    // One flag governs both back press and outside touch, so they cannot be set apart here.
    val properties: DialogDismissProperties =
        DialogDismissProperties(
                canceledOnBackPressed = dismissible,
                canceledOnTouchOutside = dismissible
            )
        // onDismissRequest goes both to the dialog and to the content, so either can close it.
        BackNavDialog(
            onDismissRequest = onDismissRequest,
            dialogDismissProperties = properties,
            content = DismissibleDialogContent(content, dialogViewState, onDismissRequest)
        )
}
