/*
 * Navigation directions for the toCrossSell action, which pass the product id under the key
 * "productId" in a Bundle built anew on each read.
 */
package app.renvelor

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ToCrossSell(
    val productId: String,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", productId)
        }

    override val actionId: Int
        get() = R.id.toCrossSell
}
