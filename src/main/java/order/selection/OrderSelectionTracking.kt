/*
 * Contract for reporting order-selection actions, which OrderSelectionTracker implements by
 * sending analytics events.
 */
package order.selection

interface OrderSelectionTracking {

    fun selectStore(storeId: String)

    fun skipOrderSelection()

    fun selectOrderIds(orderIds: ArrayList<String>)

    fun selectOrder(
        selectedOrderIndex: Int,
        availableOrders: Int,
        orderId: String,
    )

    fun continueWithOrder(orderId: String)
}
