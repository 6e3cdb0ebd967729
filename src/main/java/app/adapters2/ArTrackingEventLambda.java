/*
 * Tracks a click on the info icon in the AR session by sending one ARInfoIconClickedEvent through
 * presenter.config, labelled with the selected alternative of the captured ShowMoreInformation
 * action.
 */
package app.adapters2;

import eu.telmetix.shop.analytics.client.event.firebase.ARInfoIconClickedEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArTrackingEventLambda implements Function1 {
    public final ARSessionPresenter presenter;
    public final ARSessionAction.ShowMoreInformation state;

    public ArTrackingEventLambda(ARSessionPresenter aRSessionPresenter, ARSessionAction.ShowMoreInformation showMoreInformation) {
        this.presenter = aRSessionPresenter;
        this.state = showMoreInformation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast only; a value of another type throws ClassCastException before
        // anything is tracked.
        bi1.b_2 disposable = (bi1.b_2) obj;
        this.presenter.config.track(new ARInfoIconClickedEvent(this.state.selectedAlternative.label()));
        return Unit.INSTANCE;
    }

}
