/*
 * Fetches the latest order by delegating straight to the use case's repository.
 */
package app.order2

class GetLatestOrderInvoke(private val useCase : GetLatestOrder) {
    suspend operator fun invoke(): LatestOrder = useCase.repository.getLatestOrder()
}
