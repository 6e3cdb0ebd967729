/*
 * Describes a navigation action into the energy entrance graph that carries one string argument,
 * pathInEnergy.
 */
package app.gartatec.wiring

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

public data class ActionToEnergyEntranceNavGraph(
    public val pathInEnergy: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_gartaTecFragment_to_energy_entrance_nav_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key must equal the argument name the destination reads.
            result.putString("pathInEnergy", this.pathInEnergy)
            return result
        }

    override fun toString(): String =
        "ActionGartaTecFragmentToEnergyEntranceNavGraph(pathInEnergy=$pathInEnergy)"
}
