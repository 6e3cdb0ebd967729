/*
 * Shows a platform AlertDialog built from optional string resource ids; it always adds a positive
 * button and adds a negative one only when that id is non-null.
 */
package app.dialog2

import android.app.AlertDialog
import android.content.Context

class AlertDialogHelper : DialogHelper {
    override fun showDialog(
        context: Context,
        title: Int?,
        message: Int?,
        cancelable: Boolean,
        positive: Int?,
        onPositive: () -> Unit,
        negative: Int?,
        onNegative: (() -> Unit)?
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.create()
        title?.let { alertDialogBuilder.setTitle(it) }
        message?.let { alertDialogBuilder.setMessage(it) }
        alertDialogBuilder.setCancelable(cancelable)
        // positive is dereferenced with !!, so a null id throws before the dialog is shown.
        alertDialogBuilder.setPositiveButton(
            positive!!,
            DismissDialogClickListener(onPositive)
        )

        negative?.let { alertDialogBuilder.setNegativeButton(it, ActionDialogClickListener(onNegative)) }
        alertDialogBuilder.show()
    }
}
