/*
 * Holds one product suggestion; only id and salesPrice are required.
 */
package suggestion

data class ProductSuggestion(val id: String, val name: String?, val imageUrl: String?, val salesPrice: String,
                        val listPrice: String?, val averageRating: Double?, val reviewCount: Int?, val brandName: String?)
