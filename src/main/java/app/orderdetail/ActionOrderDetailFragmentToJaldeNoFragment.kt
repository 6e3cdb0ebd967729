/*
 * Navigation action from order detail to the JaldeNoFragment destination. It passes a single url
 * argument in the Bundle.
 */
package app.orderdetail

import android.os.Bundle

import eu.telmetix.shop.R

import androidx.navigation.NavDirections

data class ActionOrderDetailFragmentToJaldeNoFragment(
    val url: String,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_orderDetailFragment_to_JaldeNoFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
        }
}
