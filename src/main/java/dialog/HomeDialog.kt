/*
 * Shows the Black Friday alert on the home screen through the shared AlertDialog, with its title,
 * description and both button texts taken from string resources.
 */
package dialog

import androidx.compose.runtime.Composable
import app.alert.AlertDialogViewState
import app.dialogs.AlertDialog
import app.ui.state2.TextViewState
import eu.telmetix.shop.R

/**
 * The home screen's Black Friday dialog: confirming opens the campaign, dismissing closes it.
 */
@Composable
fun HomeDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Each text is passed as a PluralState of a string resource. The two callbacks go straight to
    // the dialog's confirm and dismiss clicks, so the caller decides what each one does.
    AlertDialog(
        AlertDialogViewState(
            title = TextViewState.PluralState(R.string.black_friday_title),
            description = TextViewState.PluralState(R.string.home_black_friday_dialog_description),
            confirmText = TextViewState.PluralState(R.string.confirm),
            dismissText = TextViewState.PluralState(R.string.user_notification_dialog_cancel),
        ),
        onConfirmClick = onConfirm,
        onDismissClick = onDismiss,
    )
}
