/*
 * Holds a product id, its categories and a product line name.
 */
package accessories.data

data class AccessoriesByModel(
    val productId: String?,
    val categories: ArrayList<*>,
    val productLineName: String?
)
