/*
 * Shows the cancel-order prompt as an AlertDialog driven by CancelOrderViewModel, which is created
 * from the orderId navigation argument through the injected factory. Button clicks, back presses
 * and outside touches become CancelOrderAction intents. The view model answers in two ways: new
 * CancelOrderBlockState values, which renderState copies into the dialog's views, and
 * CancelOrderEffect values, which close the dialog and may also show an error notification.
 */
package eu.telmetix.shop.presentation.order.cancel

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import app.compose.screen.BaseDialogFragment
import eu.telmetix.shop.R
import extensions.setVisible
import javax.inject.Inject
import app.orders.cancel.CancelOrderView
import app.orders.cancel.OrderEvent
import cancelorder.CancelOrderDialogFragmentArgs
import ordercancel.CancelOrderShowListener
import app.common2.StringResolver

class CancelOrderDialogFragment : BaseDialogFragment<
    CancelOrderBlockState,
    CancelOrderAction,
    CancelOrderEffect,
    >() {

    @Inject
    lateinit var viewModelFactory: CancelOrderViewModel.Factory

    @Inject
    lateinit var resourceProvider: StringResolver

    @Inject
    lateinit var notificationManager: CancelOrderView

    private val navArgs: CancelOrderDialogFragmentArgs by navArgs()

    /**
     * Only a positive button is configured, and its click forwards Submit; renderState later
     * replaces its label with the one for the current stage.
     */
    override fun createDialogBuilder(): AlertDialog {
        val dialog = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
            .setView(R.layout.view_dialog_user_notification)
            .setPositiveButton(R.string.order_overview_cancel_order_dialog_positive_button) {
                    _, _ ->
                viewModel.handleIntent(CancelOrderAction.Submit)
            }.create().apply {
                setOnShowListener(CancelOrderShowListener(this, this@CancelOrderDialogFragment))
            }

        // Together these flags let a back press or an outside touch cancel the dialog, and either
        // one goes through onCancel below.
        isCancelable = true
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Dismiss is sent before the base handling so that every cancel reaches the view model, which
     * only closes the dialog once the order has been cancelled.
     */
    override fun onCancel(di: DialogInterface) {
        viewModel.handleIntent(CancelOrderAction.Dismiss)
        super.onCancel(di)
    }

    override fun createViewModel(): CancelOrderViewModel =
        viewModelFactory.create(navArgs.orderId)

    override fun onEffect(effect: CancelOrderEffect) {
        when (effect) {
            CancelOrderEffect.Close -> dismiss()
            // The dialog is dismissed first, and the generic UnknownError notification is then
            // shown outside it.
            CancelOrderEffect.ShowError -> {
                dismiss()
                notificationManager.render(OrderEvent.UnknownError)
            }
        }
    }

    /**
     * Views are looked up on every render and each access is null-safe, so a render while no
     * dialog exists changes nothing.
     */
    override fun renderState(state: CancelOrderBlockState) {
        val dialog = dialog
        val titleView = dialog?.findViewById<TextView>(R.id.dialog_title)
        val descriptionTextView = dialog?.findViewById<TextView>(R.id.dialog_description)
        val progressBar = dialog?.findViewById<View>(R.id.dialog_progress_bar)
        val negativeButton = (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEGATIVE)
        val positiveButton = (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)

        // A missing label resource blanks the button instead of keeping its previous text.
        positiveButton?.text = with(resourceProvider) { state.positiveTextRes?.let { get(it) } ?: "" }
        negativeButton?.text = with(resourceProvider) { state.negativeTextRes?.let { get(it) } ?: "" }
        // The title and description only change when a value is present; null leaves the text the
        // views already show.
        state.titleRes?.let { titleView?.text = context?.resources?.getString(it) }
        state.description?.let { descriptionTextView?.text = it }
        progressBar?.setVisible(state.isLoading)
    }
}
