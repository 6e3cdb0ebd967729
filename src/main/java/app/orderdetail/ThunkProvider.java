/*
 * No-argument callback with four behaviours chosen by kind. Kind 0 sends the
 * NavigateToCustomerService singleton to an OrderDetailFragment. Kind 1 builds a LoginCreditsStore
 * around the JaldeNoFragment's nav controller. Kind 2 runs a wrapped function. Any other kind
 * builds a VisitNameEffectHandler from the VisitNameFragment's navigator. Kinds 1 and default
 * return a new object on each call.
 */
package app.orderdetail;

import app.compose.screen.BaseFragment;
import app.jaldeno.ui.LoginCreditsStore;
import app.order.events.OrderEvent;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import visitname.VisitNameEffectHandler;
import visitname.VisitNavigator;

import eu.telmetix.shop.instore.quincy.visitname.ui.VisitNameFragment;
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;
import eu.telmetix.shop.presentation.order.jaldeno.ui.JaldeNoFragment;

import nav.NavControllerLookup;

public final class ThunkProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ThunkProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseFragment orderDetailFragment = (OrderDetailFragment) this.target;
                KProperty<Object>[] kPropertyArr = OrderDetailFragment.propertyDelegates;
                orderDetailFragment.dispatchIntent(OrderEvent.NavigateToCustomerService.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // The nav controller is looked up on each call, not at construction.
                return new LoginCreditsStore(NavControllerLookup.findNavController((JaldeNoFragment) this.target));
            // The wrapped function's result is discarded and Unit is returned in its place.
            case 2:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                VisitNameFragment visitNameFragment = (VisitNameFragment) this.target;
                // The navigator is read through nameLazy each time the handler is built.
                return new VisitNameEffectHandler((VisitNavigator) visitNameFragment.nameLazy.getValue());
        }
    }
}
