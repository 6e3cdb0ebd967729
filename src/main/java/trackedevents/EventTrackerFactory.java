package trackedevents;

import events.EventBus;
import tracking.TrackingEvents;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class EventTrackerFactory {
    public final TrackingEvents trackingEvents;
    public final EventBus eventBus;
    public final int kind;

    public EventTrackerFactory(TrackingEvents trackingEvents, EventBus eventBus, int kind) {
        this.trackingEvents = trackingEvents;
        this.eventBus = eventBus;
        this.kind = kind;
    }
}
