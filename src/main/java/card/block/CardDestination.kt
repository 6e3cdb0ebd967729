/*
 * Sealed choice between no destination and a Web destination carrying an EnergyPath.
 */
package card.block

import energy.links.EnergyPath

sealed class CardDestination {
    class None : CardDestination()
    data class Web(val path: EnergyPath) : CardDestination()
}
