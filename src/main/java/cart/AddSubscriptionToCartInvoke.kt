/*
 * Adds the subscription through the use case's repository and returns its Resource result
 * directly.
 */
package cart

class AddSubscriptionToCartInvoke(private val useCase: AddSubscriptionToCart, private val subscriptionId : String)  {
    suspend fun invoke() =  useCase.repository.addSubscriptionToCart(subscriptionId)
}
