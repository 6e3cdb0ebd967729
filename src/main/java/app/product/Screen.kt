/*
 * Screen destinations: a product by id with an optional product type, or a search by product type.
 */
package app.product

import shop.marker.Marker

sealed interface Screen : Marker {
    data class ProductScreen(val productId: String, val productTypeId: String? = null) : Screen
    data class SearchScreen(val productTypeId: String) : Screen
}
