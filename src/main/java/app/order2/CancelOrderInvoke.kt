/*
 * Forwards its stored order id to the owning use case's repository cancel, so any failure
 * propagates.
 */
package app.order2

class CancelOrderInvoke(private val model: CancelOrder, private val orderId: String) {

    suspend operator fun invoke() {
        model.repository.cancelOrder(orderId)
    }
}
