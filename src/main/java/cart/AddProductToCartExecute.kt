/*
 * Asks the repository holder to add a product to the cart, passing null as the variant id and
 * forwarding the replace flag.
 */
package cart

import app.animation.RepositoryHolder

class AddProductToCartExecute(private val repositoryHolder: RepositoryHolder, private val productId: String, private val replace: Boolean) {
    suspend fun execute() = repositoryHolder.addProductToCart(productId, null, replace)
}
