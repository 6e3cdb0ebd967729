/*
 * Holds one product's type, stock, images, prices and brand within a collection value.
 */
package collections

data class CollectionProduct(
    val id: Int,
    val productType: String,
    val availabilityState: AvailabilityState2,
    val productImages: List<ProductImage>?,
    val salesPrice: Double,
    val listPrice: Double?,
    val isTelveVex: Boolean,
    val hasSubProducts: Boolean,
    val brandName: String?,
)
