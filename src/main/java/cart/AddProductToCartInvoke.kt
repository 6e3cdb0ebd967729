/*
 * Adds a product with a specific variant through the holder's repository, forwarding the replace
 * flag and returning that call's result unchanged.
 */
package cart

import app.animation.RepositoryHolder

class AddProductToCartInvoke(private val repositoryHolder: RepositoryHolder, private val productId: String, private val variantId: String, private val replace: Boolean) {
    suspend fun invoke() = repositoryHolder.repository.addProductToCart(productId, variantId, replace)
}
