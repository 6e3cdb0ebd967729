package notification

import app.orders.cancel.CancelOrderDialogFragment.Event
import app.orders.cancel.CancelOrderView
import app.orders.cancel.OrderEvent
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxrelay3.PublishRelay

/**
 * Shows a screen's notices as the app's notification dialogs (the activity's [CancelOrderView]) and
 * tells the registered screen when the user has done with one: its button tapped or it dismissed.
 */
class InAppNotificationManager(private val view: CancelOrderView) {

    fun registerForIntents(intents: Relay<NotificationEvent.Tapped>) {
        val events = PublishRelay.create<Event>()
        events.subscribe { event ->
            if (event !is Event.RetryClickEvent) intents.accept(NotificationEvent.Tapped)
        }
        view.attach(events)
    }

    fun unregisterFromIntents() = view.detach()

    fun showNotification(state: NotificationState) = when (state) {
        NotificationState.GenericFailure -> view.render(OrderEvent.UnknownError)
    }

    /** Shows [notification] at once (the deeplink screen's error). */
    fun show(notification: InAppNotification) = when (notification) {
        InAppNotification.UnknownError -> view.render(OrderEvent.UnknownError)
    }

    /** The deeplink screen clears its pending notices as it goes: this manager shows each at once and keeps none. */
    fun clear() = Unit
}
