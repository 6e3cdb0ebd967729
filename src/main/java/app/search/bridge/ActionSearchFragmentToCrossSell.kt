/*
 * Describes the navigation action from search to the cross-sell screen, passing the product id as
 * its single string argument.
 */
package app.search.bridge

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ActionSearchFragmentToCrossSell(
    val productId: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_searchFragment_to_crossSell

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", this@ActionSearchFragmentToCrossSell.productId)
        }
}
