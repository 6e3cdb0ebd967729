/*
 * Suspend function object that shows a success snackbar confirming the notification notice, with
 * an undo action.
 */
package app.orderdetail

import app.order.events.OrderEvent
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment
import kotlinx.coroutines.CoroutineScope

class NotificationNoticeSnackbarJob(private val fragment: OrderDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws if the fragment is detached, so this must run while the fragment
        // is attached. Tapping undo dispatches OnNotificationConfirmUndoClicked back to the
        // fragment.
        fragment.snackbarNotifier.showSuccessSnackbar(
            fragment.requireContext().getString(R.string.order_notification_notice_confirmation),
            fragment.requireContext().getString(R.string.order_notification_notice_undo),
            { fragment.dispatchIntent(OrderEvent.OnNotificationConfirmUndoClicked) },
        )
    }
}
