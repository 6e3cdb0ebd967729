/*
 * Records that the AR television was placed. run always tracks an ARPlaceTVEvent, then a second
 * AugmentedRealityEvent.PlaceObject event only when the alternative's analytics context has a
 * product id.
 */
package app.adapters2;

import app.analytics.events.AugmentedRealityEvent;
import eu.telmetix.shop.analytics.client.event.firebase.ARPlaceTVEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

public final class ArSessionProductEventRunnable implements di1.a_2 {
    public final ARSessionPresenter presenter;
    public final ARSessionAction.TVHasBeenPlaced sessionState;

    public ArSessionProductEventRunnable(ARSessionPresenter presenter, ARSessionAction.TVHasBeenPlaced tVHasBeenPlaced) {
        this.presenter = presenter;
        this.sessionState = tVHasBeenPlaced;
    }

    @Override
    public final void run() {
        ARSessionPresenter aRSessionPresenter = this.presenter;
        ARSessionAction.TVHasBeenPlaced tVHasBeenPlaced = this.sessionState;
        aRSessionPresenter.analytics.track(new ARPlaceTVEvent(tVHasBeenPlaced.alternative.getAnalyticsContext()));
        String productId = tVHasBeenPlaced.alternative.getAnalyticsContext().getProductId();
        // Without a product id only the place event is sent, since PlaceObject is built from that
        // id.
        if (productId != null) {
            aRSessionPresenter.analytics.track(new AugmentedRealityEvent.PlaceObject(productId));
        }
    }
}
