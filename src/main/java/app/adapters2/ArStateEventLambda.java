/*
 * Sends two analytics events through presenter.config when the user picks another size for the AR
 * object, both built from the ScreenSizeClicked action captured at construction.
 */
package app.adapters2;

import eu.telmetix.shop.analytics.client.event.firebase.ARChangeSizeEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import app.analytics.events.AugmentedRealityEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArStateEventLambda implements Function1 {
    public final ARSessionPresenter presenter;
    public final ARSessionAction.ScreenSizeClicked state;

    public ArStateEventLambda(ARSessionPresenter aRSessionPresenter, ARSessionAction.ScreenSizeClicked screenSizeClicked) {
        this.presenter = aRSessionPresenter;
        this.state = screenSizeClicked;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast but not read; a value of another type throws ClassCastException.
        bi1.b_2 disposable = (bi1.b_2) obj;
        // The first event carries the alternative's label, its index within the alternatives and
        // their count; the second carries only the count as text, e.g. 3 alternatives give "3".
        this.presenter.config.track(new ARChangeSizeEvent(this.state.alternative.label(), this.state.indexWithinAlternatives, this.state.alternativesSize));
        this.presenter.config.track(new AugmentedRealityEvent.ChangeSizeObject(String.valueOf(this.state.alternativesSize)));
        return Unit.INSTANCE;
    }

}
