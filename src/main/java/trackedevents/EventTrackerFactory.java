package trackedevents;

import events.EventBus;
import tracking.TrackingEvents;

/**
 * Holds the tracking events and the event bus that the container wires into it. The kind says which
 * of the container's bindings it stands for.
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
