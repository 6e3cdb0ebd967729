/*
 * Immutable product snapshot whose price, list price, image URL and name may each be null.
 */
package productplus2

data class Product(
    val priceIncludingVat: Double?,
    val listPrice: Double?,
    val imageUrl: String?,
    val name: String?,
)
