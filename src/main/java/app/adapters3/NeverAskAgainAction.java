/*
 * Either forwards values to a ComposableAction as a Consumer or, when run as an action, stores
 * NEVER_ASK_AGAIN as the checkout presenter's notification permission state; the target must match
 * the method used.
 */
package app.adapters3;

import app.ui.actions.ComposableAction;

import eu.telmetix.shop.presentation.checkout.CheckoutPresenter;
import eu.telmetix.shop.presentation.checkout.NotificationPermissionInteractor;

public final class NeverAskAgainAction implements di1.a_2, io.reactivex.rxjava3.functions.Consumer {
    public final Object target;

    public NeverAskAgainAction(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        ((ComposableAction) target).invoke(o);
    }

    @Override
    public void run() {
        CheckoutPresenter presenter = (CheckoutPresenter) target;
        presenter.interactor.setPermissionState(NotificationPermissionInteractor.PermissionState.NEVER_ASK_AGAIN);
    }
}
