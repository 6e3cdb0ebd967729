/*
 * Builds the stock-notification email dialog as an AlertDialog with an email layout, confirm and
 * cancel listeners that receive the fragment, and a soft keyboard that opens with it. A back press
 * or an outside tap leads to onCancel, which reports Dismissed through pendingEvents.
 */
package eu.telmetix.shop.actionbuttons.addtocartbutton

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import eu.telmetix.shop.R
import app.cart.reactive.StockEmailConfirmListener
import app.cart.reactive.StockEmailCancelListener
import io.reactivex.rxjava3.subjects.PublishSubject

class StockNotificationEmailDialogFragment : DialogFragment() {
    /**
     * Receives the events of this dialog.
     */
    var pendingEvents: PublishSubject<DialogEvent>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)

        builder.setTitle(R.string.stock_notification_dialog_title)
        builder.setMessage(R.string.stock_notification_dialog_description)
        builder.setView(R.layout.view_dialog_stock_notification_email)
        builder.setPositiveButton(R.string.user_notification_dialog_ok, StockEmailConfirmListener(this))
        builder.setNegativeButton(R.string.user_notification_dialog_cancel, StockEmailCancelListener(this))
        val dialog = builder.create()

        dialog.show()
        dialog.setCancelable(true)

        // Asks for the keyboard to be visible as soon as the window appears, so the user can start
        // typing without tapping first.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // The event is dropped while pendingEvents is null, which includes after the fragment is
        // recreated, since this property is not saved in the bundle.
        pendingEvents?.onNext(DialogEvent.Dismissed)
    }

    sealed class DialogEvent {
        object Dismissed : DialogEvent()

        data class DialogPositiveButtonPressed(val emailAddress: String) : DialogEvent()
    }
}
