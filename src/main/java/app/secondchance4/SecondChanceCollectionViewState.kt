/*
 * Collection view state holding the selected product id, product states paired with Ints, an
 * optional current state and the product rows.
 */
package app.secondchance4

import product.ProductState

data class SecondChanceCollectionViewState(
    val id: Int,
    val selectedProductId: String,
    val productStates: List<Pair<ProductState, Int>>,
    val currentProductState: ProductState?,
    val products: List<SecondChanceCollectionProductViewState>
)
