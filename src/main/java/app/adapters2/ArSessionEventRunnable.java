/*
 * Records that the AR television was moved: each run tracks a new ARMoveTVEvent carrying the
 * analytics context of the TVHasBeenMoved action captured at construction, so running it twice
 * sends two events.
 */
package app.adapters2;

import eu.telmetix.shop.analytics.client.event.firebase.ARMoveTVEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

public final class ArSessionEventRunnable implements di1.a_2 {
    public final ARSessionPresenter presenter;
    public final ARSessionAction.TVHasBeenMoved state;

    public ArSessionEventRunnable(ARSessionPresenter presenter, ARSessionAction.TVHasBeenMoved state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public final void run() {
        this.presenter.analytics.track(new ARMoveTVEvent(this.state.analyticsContext));
    }
}
