/*
 * Defers fetching one page of orders until invoke is called.
 */
package app.order2

internal class GetOrdersInvokeLambda(
    private val useCase: GetOrdersUseCase,
    private val page: Int
) {
    suspend fun invoke() = useCase.repository.getOrders(page)
}
