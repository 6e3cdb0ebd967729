/*
 * Callbacks for a package gaining or losing an energy type.
 */
package listeners

import contracts.energy.EnergyType

interface ChangeListener {

    fun onAdded(packageName: String, energyType: EnergyType)

    fun onRemoved(packageName: String, energyType: EnergyType)
}
