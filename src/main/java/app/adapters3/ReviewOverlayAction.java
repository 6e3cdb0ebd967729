/*
 * As a Consumer it passes each value to a ReviewAction. When run as an action, it closes the flow
 * through an OrderNavigator taken from the checkout presenter's event-tracker host, which must be
 * a CheckoutFragment. The single target field serves both roles, so only the method matching its
 * type works.
 */
package app.adapters3;

import app.callbacks.ReviewAction;
import app.navigation.OrderNavigator;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutPresenter;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewOverlayFragment;

import kotlin.reflect.KProperty;

public final class ReviewOverlayAction implements io.reactivex.rxjava3.functions.Consumer, di1.a_2 {
    public final Object target;

    public ReviewOverlayAction(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        ReviewAction action = (ReviewAction) target;
        KProperty<Object>[] delegatedProperties = ReviewOverviewOverlayFragment.$$delegatedProperties;
        action.invoke(o);
    }

    @Override
    public void run() {
        CheckoutPresenter presenter = (CheckoutPresenter) target;
        OrderNavigator.from((CheckoutFragment) presenter.eventTracker.host).close();
    }
}
