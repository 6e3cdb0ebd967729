package app.orders.cancel

import xi1.a_2

interface CancelOrderView : CancelOrderDialogFragment.ToolbarEventListener {

    fun detach()
    /**
     * Click events go to this sink until detach clears it.
     */
    fun attach(userNotificationIntents: a_2<CancelOrderDialogFragment.Event>)
    fun render(event: OrderEvent)
}
