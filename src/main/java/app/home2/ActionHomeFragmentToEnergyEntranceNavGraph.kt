/*
 * Navigation direction from the home fragment into the energy entrance graph. The constructor's
 * path is passed on under the argument key pathInEnergy.
 */
package app.home2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ActionHomeFragmentToEnergyEntranceNavGraph(
    val pathInEnergy: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_homeFragment_to_energy_entrance_nav_graph

    override val arguments: Bundle
        get() =
            bundleOf(
                "pathInEnergy" to pathInEnergy,
            )
}
