/*
 * Fetches the order summary from the holder's repository, cast to OrderRepository.
 */
package app.order2

internal class GetPickUpOrdersInvokeLambda(
    private val useCase: GetPickUpOrdersHolder
) {
    suspend fun invoke() = (useCase.repository as OrderRepository).getOrderSummary()
}
