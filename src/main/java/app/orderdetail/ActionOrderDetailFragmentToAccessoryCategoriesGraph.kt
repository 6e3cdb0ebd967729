/*
 * Navigation action from order detail to the accessory categories graph, carrying its two
 * arguments.
 */
package app.orderdetail

import android.os.Bundle

import eu.telmetix.shop.R

import androidx.navigation.NavDirections

data class ActionOrderDetailFragmentToAccessoryCategoriesGraph(
    val productId: String,
    val titleDeviceName: String?,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_orderDetailFragment_to_AccessoryCategoriesGraph

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", productId)
            // A null name is still stored, so the key always exists.
            putString("titleDeviceName", titleDeviceName)
        }
}
