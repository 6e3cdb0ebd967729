/*
 * An Action that, when run, tracks a tap-to-place feedback analytics event for the added product.
 * It does nothing when the AddProduct action was not placed by a tap.
 */
package app.adapters2;

import eu.telmetix.shop.analytics.client.event.firebase.ARGivingFeedbackEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import reactive.Action;

public final class TapToPlaceRunnable implements Action {
    public final ARSessionAction.AddProduct tapInfo;
    public final ARSessionPresenter presenter;

    public TapToPlaceRunnable(ARSessionAction.AddProduct addProduct, ARSessionPresenter aRSessionPresenter) {
        this.tapInfo = addProduct;
        this.presenter = aRSessionPresenter;
    }

    @Override
    public final void run() {
        ARSessionAction.AddProduct tapInfo = this.tapInfo;
        if (tapInfo.placedByTap) {
            presenter.analytics.track(new ARGivingFeedbackEvent(tapInfo.product,
                    ARGivingFeedbackEvent.Interaction.TAP_TO_PLACE));
        }
    }
}
