/*
 * Navigation action from order detail to the accessory search results screen. Each property
 * becomes one String Bundle argument.
 */
package app.orderdetail

import android.os.Bundle

import eu.telmetix.shop.R

import androidx.navigation.NavDirections

data class ActionOrderDetailFragmentToAccessorySearchResultsFragment(
    val title: String,
    val pathSearchQuery: String,
    val productId: String,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_orderDetailFragment_to_AccessorySearchResultsFragment

    /**
     * A new Bundle is built on every read, and each key is the property's own name.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("title", title)
            putString("pathSearchQuery", pathSearchQuery)
            putString("productId", productId)
        }
}
