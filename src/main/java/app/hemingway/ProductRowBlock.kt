/*
 * Holds a product row block: a required id with an optional title, call to action, product list
 * and hideOutOfStock flag. The products list can be null as a whole, and each Product's product
 * can also be null, so a null can appear at both levels.
 */
package app.hemingway

import com.apollographql.apollo3.api.Fragment

data class ProductRowBlock(
    val id: String,
    val title: String?,
    val callToAction: CallToAction?,
    val products: List<Product>?,
    val hideOutOfStock: Boolean?,
) : Fragment.Data {
    override fun toString(): String {
        return "HemingwayProductRowBlock(id=$id, title=$title, callToAction=$callToAction, products=$products, hideOutOfStock=$hideOutOfStock)"
    }

    data class CallToAction(
        val typename: String,
        val callToActionV3: HemingwayCallToActionV3,
    ) {
        override fun toString(): String {
            return "CallToAction(__typename=$typename, hemingwayCallToActionV3=$callToActionV3)"
        }
    }

    data class Product(
        val typename: String,
        val product: HemingwayProduct?,
    ) {
        override fun toString(): String {
            return "Product(__typename=$typename, hemingwayProduct=$product)"
        }
    }
}
