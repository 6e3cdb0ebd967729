/*
 * Holds what VisitDetailsFactory needs to build a PickUpOrderViewModel: the visit client and two
 * providers. All three are set once in the constructor and exposed as final fields.
 */
package app.instore.visit;

import app.configurator2.LoggerProvider;
import app.order2.VisitClient;
import app.tracking.OrderSelectionTracker;
import app.tracking.OrderSelectionTrackerProvider;
import logging.Logger;
import provider.Provider;

public final class VisitDependencies {
    public final VisitClient client;
    /**
     * Supplies the Logger passed to each PickUpOrderViewModel; it is filled from the
     * LoggerProvider argument.
     */
    public final Provider<Logger> trackerProvider;
    /**
     * Supplies the OrderSelectionTracker; it is filled from the OrderSelectionTrackerProvider
     * argument.
     */
    public final Provider<OrderSelectionTracker> interactorProvider;

    public VisitDependencies(VisitClient client, OrderSelectionTrackerProvider interactorProvider, LoggerProvider trackerProvider) {
        this.client = client;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
    }
}
