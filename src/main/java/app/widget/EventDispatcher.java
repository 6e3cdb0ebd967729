/*
 * A one-argument dispatcher whose behaviour depends on the variant. Variant 0 marks a
 * PropertyTypes host's state as loading and visible before handing on the result. Variant 1 copies
 * the customer's first name into the account view state. Variants 2 and 3 handle checkout state,
 * and any other variant wraps a URL in an energy label sheet click sent to a listener. In variants
 * 2 and 3, a state that is not ready is returned as a copy, while a ready one triggers navigation
 * and is returned unchanged.
 */
package app.widget;

import app.account.AccountInformation;
import app.myaccount.wiring.MyAccountViewState;
import app.presentation.mapping.CheckoutUiState;
import app.presentation.mapping.CheckoutViewModel;
import app.presentation.mapping.NavigateBackLambda;
import app.product.state.ConfiguratorAction;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutPresenter;
import eu.telmetix.shop.presentation.checkout.CheckoutViewState;
import kotlin.Unit;

public final class EventDispatcher implements oj1.l_2 {

    public final Object target;
    public final int switching_field;

    public EventDispatcher(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object j(Object input) {
        switch (this.switching_field) {
            case 0:
                PropertyTypes host = (PropertyTypes) this.target;
                k3.c_2 result = (k3.c_2) input;
                // Both flags are set before handleResult runs, so it already sees the state as
                // loading and visible; this variant always returns true.
                host.state.loading.setValue(true);
                host.state.visible.setValue(true);
                PropertyTypes.handleResult(host.state, result.b, host.handler);
                return true;

            case 1:
                AccountInformation information = (AccountInformation) this.target;
                MyAccountViewState viewState = (MyAccountViewState) input;
                return MyAccountViewState.copy(viewState, null, null, information.customerFirstName, null, 0, 27);

            case 2:
                CheckoutPresenter presenter = (CheckoutPresenter) this.target;
                CheckoutViewState viewState1 = (CheckoutViewState) input;
                // When ready is false, no navigation happens and a copy is returned; when it is
                // true, h is called on the fragment's nav controller and the same state object is
                // returned.
                if (!viewState1.ready) {
                    return CheckoutViewState.copy(viewState1, null, null, null, true, 191);
                } else {
                    nav.NavControllerLookup.findNavController((CheckoutFragment) presenter.eventTracker.view).h();
                    return viewState1;
                }

            case 3:
                CheckoutViewModel viewModel = (CheckoutViewModel) this.target;
                CheckoutUiState uiState = (CheckoutUiState) input;
                if (!uiState.ready) {
                    return CheckoutUiState.copy(uiState, null, null, null, true, 191);
                } else {

                    // In the view-model version, the ready case passes a NavigateBackLambda for
                    // the view model to um1.g_2.c instead of navigating inline, and the state
                    // still comes back unchanged.
                    um1.g_2.c(
                            androidx.lifecycle.c1_2.a(viewModel),
                            null,
                            null,
                            new NavigateBackLambda(viewModel, null),
                            3
                    );
                    return uiState;
                }
        }
        // Reached for every variant above 3, since cases 0 to 3 all return early.
        oj1.l_2 action = (oj1.l_2) this.target;
        String url = (String) input;
        action.j(new ConfiguratorAction.OnEnergyLabelSheetClick(url));
        return Unit.INSTANCE;
    }

}
