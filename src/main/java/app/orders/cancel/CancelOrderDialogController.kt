/*
 * Turns each OrderEvent into a dialog view state and shows it in one CancelOrderDialogFragment
 * kept under the tag "DIALOG_TAG", then forwards the user's clicks back as events. render picks
 * the state. Most cases go through showDialog, which replaces the tagged dialog unless it already
 * shows the same kind. DismissDialogs goes through updateVisibleDialog, which rewrites the open
 * dialog's text in place and marks the state sticky. currentState is shared by both paths and by
 * the click handlers, which tag each event with its kind. Clicks are forwarded only between attach
 * and detach.
 */
package app.orders.cancel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.orders.cancel.CancelOrderDialogFragment.DialogType
import app.orders.cancel.CancelOrderDialogFragment.Event
import app.orders.cancel.CancelOrderDialogFragment.ViewState
import app.ui.confetti.setVisible
import eu.telmetix.shop.R
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxrelay3.PublishRelay

class CancelOrderDialogController(private val activity: AppCompatActivity) : CancelOrderView {

    /**
     * Receives the click events; while null (before attach or after detach) every click handler
     * drops its event.
     */
    private var intentSink: PublishRelay<Event>? = null

    /**
     * The last shown state. Its kind tags every click event, or null before any dialog was shown.
     * Once a sticky state is stored here, updateVisibleDialog returns early, and so does showDialog
     * while the tagged dialog still exists, so no such call replaces it.
     */
    private var currentState: ViewState? = null

    override fun detach() {
        intentSink = null
    }

    override fun onPositiveClick() {
        // The positive button is reported as a ToolbarInputEvent, carrying a null kind if no
        // dialog was shown yet.
        intentSink?.accept(Event.ToolbarInputEvent(currentState?.kind))
    }

    override fun onNegativeClick() {
        // The negative button is reported as a ToolbarClickEvent, tagged the same way.
        intentSink?.accept(Event.ToolbarClickEvent(currentState?.kind))
    }

    override fun attach(userNotificationIntents: PublishRelay<Event>) {
        intentSink = userNotificationIntents
    }

    /**
     * Maps each OrderEvent to one ViewState. Every case but DismissDialogs goes through
     * showDialog, so a request whose kind equals the shown dialog's kind leaves that dialog as it
     * is.
     */
    override fun render(event: OrderEvent) {
        when (event) {
            is OrderEvent.ErrorWithMessage -> {
                // Uses the event's literal strings instead of resource ids; title stays null when
                // the event has none.
                val viewState = ViewState(
                    DialogType.ErrorType,
                    title = event.title, description = event.message, positive = R.string.user_notification_dialog_ok
                )
                showDialog(viewState)
            }
            OrderEvent.UnknownError -> {
                val viewState = ViewState(
                    DialogType.ErrorType,
                    descriptionRes = R.string.user_notification_dialog_unknown_error_description,
                    positive = R.string.user_notification_dialog_ok
                )
                showDialog(viewState)
            }
            is OrderEvent.CancelOrder -> {
                // The order id is part of the dialog type, so it travels with every click event
                // while this state is current.
                val viewState = ViewState(
                    DialogType.CancelConfirmation(event.orderId),
                    titleRes = R.string.order_overview_cancel_order,
                    descriptionRes = R.string.order_overview_cancel_order_dialog_description,
                    positive = R.string.order_overview_cancel_order_dialog_positive_button,
                    negative = R.string.order_overview_cancel_order_dialog_negative_button,
                    isCancelable = true,
                )
                showDialog(viewState)
            }
            OrderEvent.DismissDialogs -> {
                // Carries the cancel-confirmation texts with a DismissType kind and isSticky set.
                // updateVisibleDialog rewrites the open dialog's texts with them, and later
                // showDialog calls are ignored while that dialog exists.
                val viewState = ViewState(
                    DialogType.DismissType,
                    titleRes = R.string.order_overview_cancel_order,
                    descriptionRes = R.string.order_overview_cancel_order_dialog_description,
                    positive = R.string.order_overview_cancel_order_dialog_positive_button,
                    negative = R.string.order_overview_cancel_order_dialog_negative_button,
                    isCancelable = true,
                    isSticky = true
                )
                updateVisibleDialog(viewState)
            }
            is OrderEvent.OrderCanceled -> {
                val viewState = ViewState(
                    DialogType.OrderCanceledType,
                    titleRes = R.string.order_overview_cancel_order_confirmation_dialog_title,
                    description = activity.getString(
                        R.string.order_overview_cancel_order_confirmation_dialog_description,
                        event.orderId
                    ),
                    positive =
                    R.string.order_overview_cancel_order_confirmation_dialog_positive_button,
                    isCancelable = true,
                )
                showDialog(viewState)
            }
            OrderEvent.CancelOrderFailed -> {
                val viewState = ViewState(
                    DialogType.CancelFailedType,
                    titleRes = R.string.order_overview_cancel_order_failure_dialog_title,
                    descriptionRes = R.string.order_overview_cancel_order_failure_dialog_description,
                    positive = R.string.order_overview_cancel_order_failure_dialog_positive_button,
                    isCancelable = true,
                )
                showDialog(viewState)
            }
            OrderEvent.CheckoutPrompt -> {
                val viewState = ViewState(
                    DialogType.CheckoutType,
                    descriptionRes = R.string.user_notification_dialog_checkout_description,
                    positive = R.string.user_notification_dialog_checkout_positive,
                    negative = R.string.user_notification_dialog_checkout_negative,
                    isCancelable = true
                )
                showDialog(viewState)
            }
            OrderEvent.RequestRating -> {
                val viewState = ViewState(
                    DialogType.RatingType, titleRes = R.string.request_rating_dialog_title,
                    descriptionRes = R.string.request_rating_dialog_description,
                    positive = R.string.request_rating_dialog_positive,
                    negative = R.string.request_rating_dialog_negative,
                    isCancelable = true
                )
                showDialog(viewState)
            }
            OrderEvent.NotificationSettingsPrompt -> {
                // This prompt and ClearSearchHistory are the ones built with isCancelable = false.
                val viewState = ViewState(
                    DialogType.NotificationSettingsType,
                    titleRes = R.string.system_settings_notification_dialog_title,
                    descriptionRes = R.string.system_settings_notification_dialog_description,
                    positive = R.string.system_settings_notification_dialog_positive,
                    negative = R.string.system_settings_notification_dialog_negative,
                    isCancelable = false
                )
                showDialog(viewState)
            }
            OrderEvent.ClearSearchHistory -> {
                val viewState = ViewState(
                    DialogType.ClearSearchType,
                    titleRes = R.string.clear_search_history_dialog_title,
                    descriptionRes = R.string.clear_search_history_dialog_desciption,
                    positive = R.string.clear_search_history_dialog_positive,
                    negative = R.string.clear_search_history_dialog_negative,
                    isCancelable = false
                )
                showDialog(viewState)
            }
        }
    }

    override fun onDismissClick() {
        intentSink?.accept(Event.DismissClickEvent(currentState?.kind))
    }

    override fun onRetryClick() {
        intentSink?.accept(Event.RetryClickEvent(currentState?.kind))
    }

    /**
     * Changes the dialog already on screen instead of creating one. It acts only when the fragment
     * manager holds exactly one CancelOrderDialogFragment and the current state is not sticky;
     * otherwise the screen and currentState stay unchanged.
     */
    private fun updateVisibleDialog(viewState: ViewState) {
        //Relying on the fragment manager is a bit iffy since it can return multiple fragments, this is a suboptimal solution
        val fragments = activity.supportFragmentManager.fragments.filterIsInstance<CancelOrderDialogFragment>()
        //The controller holds a question to the fragment manager, if there are two fragments visible we have a problem, don't update.
        if (fragments.size == 1) {
            //Quite similar to showDialog, only differs in the fact that we want a sticky state here
            if (currentState?.isSticky == true) return // no-op
            // Stored before the views are looked up, so currentState changes even when the tagged
            // fragment, its dialog or a view is missing and the texts stay as they were.
            currentState = viewState
            val fragment = activity.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as? CancelOrderDialogFragment
            val alertDialog = fragment?.dialog
            val alertTitle = alertDialog?.findViewById<TextView>(R.id.dialog_title)
            val alertDescription = alertDialog?.findViewById<TextView>(R.id.dialog_description)
            val alertPb = alertDialog?.findViewById<View?>(R.id.dialog_progress_bar)
            // title is applied first and titleRes second, so when both are set the resource text
            // wins; a null value leaves the shown text as it is.
            viewState.title.takeIf { it != null }?.let {
                alertTitle?.text = it
            }
            viewState.titleRes.takeIf { it != null }?.let {
                alertTitle?.text = fragment?.context?.resources?.getString(it)
            }
            viewState.description.takeIf { it != null }?.let {
                alertDescription?.text = it
            }
            // description and descriptionRes follow the same order, e.g. a state with only
            // descriptionRes set replaces the text with that resource string.
            viewState.descriptionRes.takeIf { it != null }?.let {
                alertDescription?.text = fragment?.context?.resources?.getString(it)
            }
            alertPb?.setVisible(viewState.progressVisible)
        }
    }

    /**
     * Replaces the tagged dialog with a new fragment built from state, dismissing the previous one
     * first.
     */
    private fun showDialog(state: ViewState) {
        val fragment = activity.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as? CancelOrderDialogFragment
        // A sticky state pins the current dialog: dialog requests are ignored while it exists.
        if (currentState?.isSticky == true && fragment != null) return // no-op
        // Compares with the kind the shown fragment holds, not with currentState. For example, two
        // CheckoutPrompt events in a row leave the first dialog open and currentState untouched.
        if (fragment != null && fragment.viewState.kind == state.kind) return
        // The old dialog goes away without animation and with mayCallCallback false before the new
        // one is shown.
        fragment?.dismissDialog(animate = false, mayCallCallback = false)
        // Set before show so click handlers tag events with the new kind; once the tagged fragment
        // is gone, a sticky state is overwritten here.
        currentState = state
        val args = Bundle()
        val alertDialog = CancelOrderDialogFragment()
        // The state reaches the fragment as a Parcelable argument under "viewStateKey".
        args.putParcelable("viewStateKey", state)
        alertDialog.arguments = args
        alertDialog.show(activity.supportFragmentManager, "DIALOG_TAG")
    }
}
