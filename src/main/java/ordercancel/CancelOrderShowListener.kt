package ordercancel

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import eu.telmetix.shop.presentation.order.cancel.CancelOrderAction
import eu.telmetix.shop.presentation.order.cancel.CancelOrderDialogFragment

/**
 * The cancel order dialog's show listener: once [dialog] is shown, and so its views and buttons
 * exist, its positive button sends [CancelOrderAction.Submit] without closing the dialog (the view
 * model closes it: the cancel shows its progress and then its outcome in the same dialog), and
 * [fragment] renders its view model's state into it.
 */
class CancelOrderShowListener(
    private val dialog: AlertDialog,
    private val fragment: CancelOrderDialogFragment,
) : DialogInterface.OnShowListener {

    override fun onShow(shown: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            fragment.viewModel.handleIntent(CancelOrderAction.Submit)
        }
        fragment.renderState(fragment.viewModel.state.value)
    }
}
