/*
 * Builds a PickUpOrderViewModel for the given VisitDetails. On every create call it pulls a
 * repository, an order-selection tracker and a logger from the shared VisitDependencies, then
 * passes all four to the constructor.
 */
package app.instore.visit;

import app.order2.GetPickUpOrdersHolder;
import app.tracking.OrderSelectionTracker;
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails;
import logging.Logger;

public final class VisitDetailsFactory implements PickUpOrderViewModel.Factory {
    public final VisitDependencies _dependencies;


    public VisitDetailsFactory(VisitDependencies dependencies) {
        this._dependencies = dependencies;
    }


    @Override
    public final PickUpOrderViewModel create(VisitDetails details) {
        // The client's get() result is cast to GetPickUpOrdersHolder, so any other type fails here
        // with ClassCastException before the view model is built.
        GetPickUpOrdersHolder repository = (GetPickUpOrdersHolder) this._dependencies.client.get();
        OrderSelectionTracker orderSelectionTracker = this._dependencies.interactorProvider.get();
        Logger logger = this._dependencies.trackerProvider.get();
        return new PickUpOrderViewModel(details, repository, orderSelectionTracker, logger);
    }
}
