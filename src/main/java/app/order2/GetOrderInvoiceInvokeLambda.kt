/*
 * Defers fetching an order's invoice by id until invoke is called.
 */
package app.order2

internal class GetOrderInvoiceInvokeLambda(
    private val useCase: GetOrderInvoiceUseCase,
    private val orderId: String
) {
    suspend fun invoke() = useCase.repository.getOrderInvoice(orderId)
}
