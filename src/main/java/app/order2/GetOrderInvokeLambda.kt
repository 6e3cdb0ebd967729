/*
 * Fetches one order by id through GetOrderUseCase's repository, cast to OrderRepository.
 */
package app.order2

internal class GetOrderInvokeLambda(
    private val useCase: GetOrderUseCase,
    private val orderId: String
) {
    suspend fun invoke() = (useCase.repository as OrderRepository).getOrder(orderId)
}
