/*
 * Turns a ContentTrackingEvent into a ClickEntrance event, passing its string as content and
 * always using the DEFAULT sub-feature.
 */
package app.energy.tracking

import app.analytics.events.EnergyEntranceEvent

internal object TrackingEventFactory {

    fun createEvent(event: ContentTrackingEvent): EnergyEntranceEvent.ClickEntrance {
        return EnergyEntranceEvent.ClickEntrance(
            content = event.event,
            subFeature = EnergyEntranceEvent.EntranceSubFeature.DEFAULT
        )
    }

}
