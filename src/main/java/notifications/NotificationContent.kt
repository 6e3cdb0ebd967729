package notifications

import app.orders.cancel.CancelOrderDialogFragment

/** What the cancel order view's dialogs send back, under the names the write review names them. */
object NotificationContent {
    typealias CancelOrderNotification = CancelOrderDialogFragment.Event
}
