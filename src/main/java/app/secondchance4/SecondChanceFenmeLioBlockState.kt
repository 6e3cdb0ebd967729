/*
 * Block state holding an optional product type and an optional product state.
 */
package app.secondchance4

import product.ProductState
import product.ProductType

data class SecondChanceFenmeLioBlockState(
    val type: ProductType?,
    val state: ProductState?,
)
