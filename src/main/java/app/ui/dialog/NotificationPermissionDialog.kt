/*
 * Shows an alert asking the user to allow notifications, using fixed string resources for the
 * title, description and both buttons. It forwards the confirm and dismiss clicks to the caller's
 * callbacks.
 */
package app.ui.dialog

import androidx.compose.runtime.Composable
import app.dialogs.AlertDialog
import app.alert.AlertDialogViewState
import app.ui.state2.TextViewState
import eu.telmetix.shop.R

/**
 * @param onAllowNotificationsConfirm Invoked when the user confirms the dialog.
 * @param onAllowNotificationsCancel Invoked when the user dismisses the dialog.
 */
@Composable
fun NotificationPermissionDialog(
    onAllowNotificationsConfirm: () -> Unit,
    onAllowNotificationsCancel: () -> Unit
) {
    // Each text is a PluralState built from only a resource id; dismissText is optional in
    // AlertDialogViewState, and passing it here supplies the dismiss action's text.
    AlertDialog(
        AlertDialogViewState(
            title = TextViewState.PluralState(
                R.string.notification_dialog_title
            ),
            description = TextViewState.PluralState(
                R.string.notification_dialog_description
            ),
            confirmText = TextViewState.PluralState(
                R.string.notification_dialog_positive
            ),
            dismissText = TextViewState.PluralState(
                R.string.notification_dialog_negative
            )
        ),
        onConfirmClick = onAllowNotificationsConfirm,
        onDismissClick = onAllowNotificationsCancel
    )
}
