/*
 * Supplies zero-argument callbacks for injectable fragments, chosen by kind. Kind 0 dispatches a
 * ShareProduct action carrying the product id from the SecondChanceFragment's navigation
 * arguments. Kind 1 wraps the order mock tool's navigator in a NavigationIntentHandler. Every
 * other kind returns the ProductFragment's injected saved-state view-model factory, or throws if
 * it is unset. The state field must hold the fragment subtype that kind expects.
 */
package app.secondchance.ui;

import kotlin.jvm.functions.Function0;
import app.injection.fragments.InjectableFragment;
import app.navigation.compose.NavigationIntentHandler;
import eu.telmetix.shop.debugtool.presentation.ordermocktool.ui.view.OrderMockToolFragment;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceAction;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import productplus.base.ProductPlusBase;
import kotlin.reflect.KProperty;
import viewmodels.SavedStateViewModelFactory;

public final class SavedStateProvider implements Function0 {
    public final int kind;
    /**
     * A fragment despite its name; it is cast to a concrete subtype in each branch.
     */
    public final InjectableFragment state;

    public SavedStateProvider(InjectableFragment state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        InjectableFragment state = this.state;

        switch (kind) {
            case 0: {
                KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
                SecondChanceFragment secondChanceFragment = (SecondChanceFragment) state;
                // The product id is read from the navigation arguments at the time of the click,
                // not when this object was created.
                secondChanceFragment.dispatchIntent(new SecondChanceAction.ShareProduct(secondChanceFragment.getNavArgs().productId));
                return Unit.INSTANCE;
            }
            case 1: {
                OrderMockToolFragment orderMockToolFragment = (OrderMockToolFragment) state;
                // The navigator's value is read and cast to ProductPlusBase, and a new handler
                // wraps it on each call.
                return new NavigationIntentHandler((ProductPlusBase) orderMockToolFragment.navigator.getValue());
            }
            default: {
                ProductFragment productFragment = (ProductFragment) state;
                KProperty<Object>[] properties = ProductFragment.delegatedProperties;
                SavedStateViewModelFactory factory = productFragment.savedStateViewModelFactory;
                // A null factory means injection has not run; the following call throws with the
                // field name, so throw null is never reached.
                if (factory != null) {
                    return factory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("savedStateViewModelFactory");
                throw null;
            }
        }
    }
}
