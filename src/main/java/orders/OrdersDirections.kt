package orders

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

/**
 * The ways into the orders screen from anywhere in the main graph.
 */
object OrdersDirections {
    fun actionGlobalOrdersFragment(): NavDirections = ActionOnlyNavDirections(R.id.ordersFragment)
}
