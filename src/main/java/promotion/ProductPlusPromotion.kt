/*
 * Data read from a promotion GraphQL fragment. id, type and description are required, while the
 * titles, the product list, its entries and every product and image field may be null.
 */
package promotion

import android.net.Uri
import com.apollographql.apollo3.api.Fragment

data class ProductPlusPromotion(
    val id: String, val products: List<Product?>?, val shortTitle: String?, val title: String?,
    val type: String, val description: String
) : Fragment.Data {

    data class Product(
        val priceIncludingVat: Double?,
        val listPrice: Double?,
        val id: Int?,
        val image: Image?,
        val name: String?
    )

    data class Image(val url: Uri?)
}
