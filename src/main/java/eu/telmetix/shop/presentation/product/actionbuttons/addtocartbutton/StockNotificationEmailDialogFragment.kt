/*
 * Dialog asking for an email address for a back-in-stock notice, which reports the outcome through
 * an optional event subject. Submit emits the entered address, and both "no thanks" and a cancel
 * emit Cancelled.
 */
package eu.telmetix.shop.presentation.product.actionbuttons.addtocartbutton

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import eu.telmetix.shop.R
import subjects.EventSubject

class StockNotificationEmailDialogFragment : DialogFragment() {

    /**
     * When this is null, every result is dropped silently.
     */
    var events: EventSubject<StockNotificationEvent>? = null

    sealed class StockNotificationEvent {
        object Cancelled : StockNotificationEvent()
        data class DialogPositiveButtonPressed(val emailAddress: String) : StockNotificationEvent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AppCompatAlertDialogStyle)
        builder.setTitle(R.string.fill_in_email_address)
        builder.setMessage(R.string.we_email_you_when_product_available)

        builder.setView(R.layout.dialog_stock_notification)
        // The dialog is dismissed before the email field is read from it.
        builder.setPositiveButton(R.string.submit) { dialog, _ ->
            dialog.dismiss()

            val dialogEmail = (dialog as AlertDialog)
                .findViewById<TextInputEditText>(R.id.dialog_email)

            val emailAddress = dialogEmail?.text.toString()
            events?.onNext(StockNotificationEvent.DialogPositiveButtonPressed(emailAddress))
        }
        // Routes the negative button through onCancel, so a refusal and a cancel produce the same
        // Cancelled event.
        builder.setNegativeButton(R.string.no_thanks) { dialog, _ ->
            onCancel(dialog)
        }

        val alertDialog = builder.create()
        alertDialog.show()

        alertDialog.setCancelable(true)
        // Opens the soft keyboard with the dialog so the email can be typed at once.
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return alertDialog
    }

    override fun onCancel(dialog: DialogInterface) {
        events?.onNext(StockNotificationEvent.Cancelled)
    }
}
