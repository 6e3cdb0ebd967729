package app.dialog2

import android.content.Context
import androidx.annotation.StringRes

/**
 * Shows an alert with one button, [positiveButton], that runs [onPositiveClick]; its text is
 * [message] or [description] (the deeplink screen's AR and unknown-error alerts).
 */
fun DialogHelper.alertDialogHelper(
    context: Context,
    @StringRes message: Int? = null,
    @StringRes description: Int? = null,
    @StringRes positiveButton: Int,
    onPositiveClick: () -> Unit,
) = showDialog(context, null, message ?: description, false, positiveButton, onPositiveClick, null, null)
