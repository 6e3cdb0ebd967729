/*
 * Navigation action that opens the cancel-order dialog from order detail. It passes the order id
 * under the key orderId.
 */
package app.orderdetail

import android.os.Bundle

import eu.telmetix.shop.R

import androidx.navigation.NavDirections

data class ActionOrderDetailFragmentToCancelOrderDialogFragment(
    val orderId: String,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_orderDetailFragment_to_cancelOrderDialogFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("orderId", orderId)
        }
}
