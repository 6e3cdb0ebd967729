package notification

import app.orders.cancel.CancelOrderDialogFragment.Event
import app.orders.cancel.CancelOrderView
import app.orders.cancel.OrderEvent
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Shows the app's notification dialogs (the activity's [CancelOrderView]) and hands what the user
 * does with them to a listener: the positive button, the negative button or a dismissal.
 */
class NotificationManager(private val view: CancelOrderView) {

    fun setActionListener(listener: Subject<NotificationEvent.Action>) {
        val events = PublishRelay.create<Event>()
        events.subscribe { event ->
            when (event) {
                is Event.ToolbarInputEvent -> listener.onNext(NotificationEvent.Action.PrimaryClicked)
                is Event.ToolbarClickEvent -> listener.onNext(NotificationEvent.Action.SecondaryClicked)
                is Event.DismissClickEvent -> listener.onNext(NotificationEvent.Action.Dismissed)
                is Event.RetryClickEvent -> Unit
            }
        }
        view.attach(events)
    }

    fun show(event: OrderEvent) = view.render(event)

    /** Hands what the user does with the notifications to [observer], as the filter screen takes them. */
    fun attach(observer: PublishRelay<NotificationOverlay.Intent>) =
        setActionListener(PublishSubject.create<NotificationEvent.Action>().also { actions -> actions.subscribe { observer.accept(NotificationOverlay.Intent.Answered(it)) } })

    /** Shows [notification]: an unknown error as the app's unknown error dialog. */
    fun render(notification: Notification) = when (notification) {
        Notification.UnknownError -> show(OrderEvent.UnknownError)
    }
}
