package app.orders.cancel

import io.reactivex.subjects.Subject
import notification.NotificationEvent
import notification.NotificationManager
import com.jakewharton.rxrelay3.PublishRelay

interface CancelOrderView : CancelOrderDialogFragment.ToolbarEventListener {

    fun detach()
    /**
     * Click events go to this sink until detach clears it.
     */
    fun attach(userNotificationIntents: PublishRelay<CancelOrderDialogFragment.Event>)
    fun render(event: OrderEvent)

    /** Hands what the user does with the dialogs to [actions] (the AR loading screen attaches so). */
    fun attach(actions: Subject<NotificationEvent.Action>) = NotificationManager(this).setActionListener(actions)

    /** Hands the dialogs' events to [events] (the write review attaches so). */
    fun attach(events: eventstream.Provider<CancelOrderDialogFragment.Event>) = attach(PublishRelay.create<CancelOrderDialogFragment.Event>().apply { subscribe(events) })
}
