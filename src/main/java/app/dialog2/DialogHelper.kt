/*
 * Shows a dialog from resource ids; by default it has no title or message, is cancelable and gets
 * a preset negative label.
 */
package app.dialog2

import android.content.Context
import eu.telmetix.shop.R

interface DialogHelper {
    fun showDialog(
        context: Context,
        title: Int? = null,
        message: Int? = null,
        cancelable: Boolean = true,
        positive: Int?,
        onPositive: () -> Unit,
        negative: Int? = R.string.clear_all_filters_dialog_cancel,
        onNegative: (() -> Unit)? = null
    )
}
