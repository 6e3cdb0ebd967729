/*
 * Sends one ARSearchEvent, built from the stored television alternative's analytics context, each
 * time j runs. The argument only has to cast to bi1.b_2 and is otherwise ignored.
 * CheckoutStateMapper.accept forwards its values here.
 */
package app.adapters2;

import eu.telmetix.shop.analytics.client.event.firebase.ARSearchEvent;
import eu.telmetix.shop.augmentedreality.TelevisionAlternative;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import kotlin.Unit;

public final class ArSessionAnalyticsAction implements oj1.l_2 {
    public final ARSessionPresenter presenter;
    public final TelevisionAlternative.GenericTelevisionAlternative sessionSource;

    public ArSessionAnalyticsAction(TelevisionAlternative.GenericTelevisionAlternative genericTelevisionAlternative, ARSessionPresenter aRSessionPresenter) {
        this.presenter = aRSessionPresenter;
        this.sessionSource = genericTelevisionAlternative;
    }

    @Override
    public final Object j(Object obj) {
        // A non-null argument of another type throws ClassCastException before any event is
        // tracked.
        bi1.b_2 disposable = (bi1.b_2) obj;
        this.presenter.analytics.track(new ARSearchEvent(this.sessionSource.getAnalyticsContext()));
        return Unit.INSTANCE;
    }
}
