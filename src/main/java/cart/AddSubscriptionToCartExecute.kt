/*
 * Wraps an invoke object for the subscription and hands it to the use case's error handler through
 * runSafely.
 */
package cart

class AddSubscriptionToCartExecute(private val useCase: AddSubscriptionToCart, private val subscriptionId : String)  {
    suspend fun execute() = useCase.errorHandler.runSafely(AddSubscriptionToCartInvoke(useCase, subscriptionId))
}
