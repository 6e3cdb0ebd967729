package app.actions3

import android.content.Context
import app.dialog2.AlertDialogHelper
import eu.telmetix.shop.R

/**
 * Tells that the stores could not be loaded; its one button runs [onConfirm].
 */
fun showZipcodeDialog(
    dialogHelper: AlertDialogHelper,
    context: Context,
    cancelable: Boolean,
    onConfirm: () -> Unit,
) {
    dialogHelper.showDialog(
        context = context,
        title = R.string.quincy_visit_check_in_error_title,
        message = R.string.quincy_visit_check_in_error_message,
        cancelable = cancelable,
        positive = android.R.string.ok,
        onPositive = onConfirm,
        negative = null,
        onNegative = null,
    )
}
