/*
 * Declares the delivery-day screen events as stateless subclasses of a sealed Marker type, next to
 * a mapper object in the same scope. The mapper's when lists every sealed subclass and has no else
 * branch, so any new event class needs its own branch there.
 */
package app.analytics.events

import shop.marker.Marker

sealed class DeliveryDayEvent : Marker {
    class ShowDeliveryDays : DeliveryDayEvent()
    class ScrollThroughDaySelection : DeliveryDayEvent()
    class SelectDeliveryMoment : DeliveryDayEvent()
    class SelectChangeContent : DeliveryDayEvent()
    class SelectDateArrows : DeliveryDayEvent()
    class SelectContinue : DeliveryDayEvent()
    class ShowTimeslots : DeliveryDayEvent()
    class ShowUnavailableTimeslots : DeliveryDayEvent()

    object DeliveryDayMapper {
        fun trackDeliveryDayEvent(event: DeliveryDayEvent) {
            when (event) {
                is ScrollThroughDaySelection -> TODO()
                is SelectChangeContent -> TODO()
                is SelectContinue -> TODO()
                is SelectDateArrows -> TODO()
                is SelectDeliveryMoment -> TODO()
                is ShowDeliveryDays -> TODO()
                is ShowTimeslots -> TODO()
                is ShowUnavailableTimeslots -> TODO()
            }
        }
    }
}
