package app.orders.cancel

import android.app.Dialog
import android.content.DialogInterface
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import app.ui.confetti.setVisible
import eu.telmetix.shop.R
import injection.FragmentInjector
import kotlinx.parcelize.Parcelize

/**
 * The app's alert dialog, which CancelOrderDialogController shows for every OrderEvent: it reads
 * its ViewState under "viewStateKey" and reports its buttons to the injected listener (the
 * activity's CancelOrderView, that is the controller).
 */
class CancelOrderDialogFragment : DialogFragment() {

    lateinit var listener: ToolbarEventListener

    val viewState: ViewState by lazy {
        BundleCompat.getParcelable(requireArguments(), "viewStateKey", ViewState::class.java)!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = viewState.isCancelable
        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
            .setView(R.layout.view_dialog_user_notification)
        viewState.positive?.let { builder.setPositiveButton(it) { _, _ -> listener.onPositiveClick() } }
        viewState.negative?.let { builder.setNegativeButton(it) { _, _ -> listener.onNegativeClick() } }
        return builder.create().apply {
            // The dialog's own views exist only once it is shown.
            setOnShowListener {
                findViewById<TextView>(R.id.dialog_title)?.text = viewState.titleRes?.let(::getString) ?: viewState.title
                findViewById<TextView>(R.id.dialog_description)?.text =
                    viewState.descriptionRes?.let(::getString) ?: viewState.description
                findViewById<View>(R.id.dialog_progress_bar)?.setVisible(viewState.progressVisible)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onDismissClick()
    }

    /**
     * Closes the dialog; without animation its window drops its exit animation first, and only
     * when mayCallCallback is set is the dismissal reported.
     */
    fun dismissDialog(animate: Boolean, mayCallCallback: Boolean) {
        if (!animate) dialog?.window?.setWindowAnimations(0)
        dismissAllowingStateLoss()
        if (mayCallCallback) listener.onDismissClick()
    }

    /** What the dialog's buttons report. */
    interface ToolbarEventListener {
        fun onPositiveClick()
        fun onNegativeClick()
        fun onDismissClick()
        fun onRetryClick()
    }

    /** A click on the dialog, tagged with the kind of the dialog it came from (null before any). */
    sealed class Event {
        abstract val kind: DialogType?

        data class ToolbarInputEvent(override val kind: DialogType?) : Event()

        data class ToolbarClickEvent(override val kind: DialogType?) : Event()

        data class DismissClickEvent(override val kind: DialogType?) : Event()

        data class RetryClickEvent(override val kind: DialogType?) : Event()
    }

    /** Which dialog is showing: one per OrderEvent the controller renders. */
    sealed class DialogType : Parcelable {
        @Parcelize data object ErrorType : DialogType()

        @Parcelize data class CancelConfirmation(val orderId: String) : DialogType()

        @Parcelize data object DismissType : DialogType()

        @Parcelize data object OrderCanceledType : DialogType()

        @Parcelize data object CancelFailedType : DialogType()

        @Parcelize data object CheckoutType : DialogType()

        @Parcelize data object RatingType : DialogType()

        @Parcelize data object NotificationSettingsType : DialogType()

        @Parcelize data object ClearSearchType : DialogType()
    }

    /** A text is shown from its resource when both are set; a button without a label is left out. */
    @Parcelize
    data class ViewState(
        val kind: DialogType,
        val title: String? = null,
        @StringRes val titleRes: Int? = null,
        val description: String? = null,
        @StringRes val descriptionRes: Int? = null,
        @StringRes val positive: Int? = null,
        @StringRes val negative: Int? = null,
        val isCancelable: Boolean = false,
        val isSticky: Boolean = false,
        val progressVisible: Boolean = false,
    ) : Parcelable
}
