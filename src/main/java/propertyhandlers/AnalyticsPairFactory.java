package propertyhandlers;

import trackers.TrackerHandlersFactory;
import trackers.TrackerSetFactory;

/**
 * Holds the state holder provider and the tracker handlers factory that the container wires into
 * it.
 */
public final class AnalyticsPairFactory {
    public final TrackerSetFactory stateHolderProvider;
    public final TrackerHandlersFactory trackerHandlersFactory;

    public AnalyticsPairFactory(TrackerSetFactory stateHolderProvider, TrackerHandlersFactory trackerHandlersFactory) {
        this.stateHolderProvider = stateHolderProvider;
        this.trackerHandlersFactory = trackerHandlersFactory;
    }
}
