/*
 * Navigation action that passes a product id from the order detail destination to the write-review
 * destination as its single bundle argument.
 */
package app.orderdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

public data class OrderDetailToProductWriteReviewAction(
    val productId: String,
) : NavDirections {
    /**
     * A new Bundle is built on every read, so changes a caller makes to one never reach the next.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("productId", this.productId)
            return result
        }

    override val actionId: Int
        get() = R.id.action_orderDetailFragment_to_productWriteReviewFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OrderDetailToProductWriteReviewAction) return false

        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only productId, matching equals, which compares only that field.
        return productId.hashCode()
    }

    override fun toString(): String {
        return "ActionOrderDetailFragmentToProductWriteReviewFragment(productId=" + productId + ")"
    }
}
