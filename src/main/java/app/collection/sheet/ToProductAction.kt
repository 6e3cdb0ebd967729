/*
 * Describes navigation to R.id.toProduct with the product id and a fixed source tag as String
 * arguments. Equality compares only productId, since source never varies.
 */
package app.collection.sheet

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

class ToProductAction(val productId: String) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", productId)
            putString("source", "PRODUCT_COLLECTION")
        }

    override val actionId: Int
        get() = R.id.toProduct

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToProductAction) return false
        return productId == other.productId
    }

    // The fixed source value is folded into the constant.
    override fun hashCode(): Int = productId.hashCode() * 31 - 1518186482

    /**
     * The text names the constant source alongside the id.
     */
    override fun toString(): String = "ToProduct(productId=$productId, source=PRODUCT_COLLECTION)"
}
