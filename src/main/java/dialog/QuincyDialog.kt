package dialog

import androidx.compose.runtime.Composable
import app.instore.InStoreEvent
import app.ui.dialog.DismissibleDialog

/**
 * Wraps the Quincy content in a dismissible dialog; dismissal is reported as
 * InStoreEvent.DismissDialog through the same executor the content uses.
 */
@Composable
internal fun QuincyDialog(
    quincyDialogViewState: QuincyDialogViewState,
    intentExecutor: (InStoreEvent) -> Unit
) {
    DismissibleDialog(
        quincyDialogViewState.dialogViewState,
        { intentExecutor(InStoreEvent.DismissDialog) },
        null,
        false
    ) {
        QuincyDialogContent(
            quincyDialogViewState = quincyDialogViewState,
            intentExecutor = intentExecutor
        )
    }
}
