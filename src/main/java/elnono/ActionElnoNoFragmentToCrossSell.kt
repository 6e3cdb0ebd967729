/*
 * Navigation action from the ElnoNo fragment to the cross-sell destination, passing the product id
 * under the "productId" bundle key.
 */
package elnono

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ActionElnoNoFragmentToCrossSell(val productId: String) : NavDirections {
    
    override val actionId: Int
        get() = R.id.action_elnoNoFragment_to_crossSell

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", this@ActionElnoNoFragmentToCrossSell.productId)
        }

}
