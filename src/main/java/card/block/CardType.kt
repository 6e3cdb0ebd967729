/*
 * Card kinds, usable wherever an EnergyType is expected.
 */
package card.block

import energy.viewstate.EnergyType

enum class CardType : EnergyType {
    SOLAR_PANEL, CHARGING_STATION
}
