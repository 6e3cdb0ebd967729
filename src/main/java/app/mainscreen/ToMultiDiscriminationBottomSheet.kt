/*
 * Builds navigation directions to the multi-discrimination bottom sheet, with the product id as
 * the only argument. Instances are equal when their product ids match.
 */
package app.mainscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

class ToMultiDiscriminationBottomSheet(
    private val productId: Int
) : NavDirections {

    override val actionId: Int
        get() = R.id.toMultiDiscriminationBottomSheet

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("productId", productId)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ToMultiDiscriminationBottomSheet

        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        // The id itself is the hash, so equal ids hash alike. For example, productId 42 hashes to
        // 42.
        return productId
    }

    override fun toString(): String {
        return "ToMultiDiscriminationBottomSheet(productId=$productId)"
    }
}
