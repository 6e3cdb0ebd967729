package app.analytics.events

import shop.marker.Marker

/**
 * The smart-charging events: the charging station screen's start of the schedule set-up, its edit,
 * its override notice and its schedule switch, and the set-up's confirm.
 */
sealed class EnergyChargingEvent : Marker {
    object StartFlow : EnergyChargingEvent()

    object EditSchedule : EnergyChargingEvent()

    object ShowNotification : EnergyChargingEvent()

    object Confirm : EnergyChargingEvent()

    data class SelectToggle(val toggleType: ToggleType) : EnergyChargingEvent()

    /** Whether the schedule switch was turned on or off. */
    enum class ToggleType {
        ENABLE,
        DISABLE,
    }
}
