package dialog

import androidx.compose.runtime.Composable
import app.instore.InStoreEvent
import app.ui.dialog.DismissibleDialog

/**
 * Wraps the Quincy content in a dismissible dialog; dismissal is reported as
 * InStoreEvent.DialogDismissed through the same executor the content uses.
 */
@Composable
internal fun QuincyDialog(
    quincyDialogViewState: QuincyDialogViewState,
    intentExecutor: (InStoreEvent) -> Unit
) {
    DismissibleDialog(
        quincyDialogViewState.dialogViewState,
        { intentExecutor(InStoreEvent.DialogDismissed) },
        null,
        false
    ) {
        QuincyDialogContent(
            quincyDialogViewState = quincyDialogViewState,
            intentExecutor = intentExecutor
        )
    }
}
