/*
 * Display data for one collection product; id, price and the untyped conditions list are required,
 * while the other fields may be null.
 */
package app.secondchance4

import app.result2.ResourceOrUrl
import product.ProductState
import product.ProductType

data class SecondChanceCollectionProductViewState(
    val id: String,
    val state: ProductState?,
    val type: ProductType?,
    val usage: String?,
    val conditions: List<*>,
    val differencePrice: String?,
    val price: String,
    val imageUrl: ResourceOrUrl?
)
