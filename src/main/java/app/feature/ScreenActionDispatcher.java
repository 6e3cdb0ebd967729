/*
 * Dispatches on kind to one of six screen actions, and each case casts target to the type it
 * needs. Kinds 0, 1 and 4 fire side effects and return the shared empty value: a connection state
 * goes to a Waiter, a view holder goes to its handler, and a read-more click event goes to a
 * Callback. Kinds 2, 3 and the default read a lazily held value from a fragment and wrap it in an
 * effect handler, an effects object or a screen.
 */
package app.feature;

import app.chat5.ConnectionState;
import app.pickup.order.PickUpOrderNavigator;
import app.pickup.order.PickUpOrderScreen;
import app.product.ui3.ProductDetailsEvent;
import app.productgrid.LorveTecViewModelEffects;
import app.waiters.Waiter;
import base.Empty;
import contractselector.nav.ContractSelectorEffectHandler;
import contractselector.nav.ContractSelectorNavigator;
import eu.telmetix.shop.energy.contractselector.presentation.ui.ContractSelectorFragment;
import eu.telmetix.shop.instore.quincy.pickuporder.view.PickUpOrderFragment;
import eu.telmetix.shop.instore.quincy.ui.lorvetec.screen.LorveTecFragment;
import functions.Action;
import functions.Callback;
import lorvetec.viewstate.LorveTecViewState;
import ui.ViewHolderActions;
import view.ViewHolder;

public final class ScreenActionDispatcher implements Action {
    public final Object target;
    public final int kind;

    public ScreenActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Waiter) target).send(ConnectionState.ESTABLISHED);
                return Empty.INSTANCE;
            }
            case 1:
                Object viewHolder = target;
                ViewHolderActions.handle((ViewHolder) viewHolder);
                return Empty.INSTANCE;
            case 2: {
                ContractSelectorFragment contractSelectorFragment = 
                    (ContractSelectorFragment) target;
                
                // Get the navigator
                ContractSelectorNavigator navigator = 
                    (ContractSelectorNavigator) contractSelectorFragment.stateLazy.getValue();
                
                ContractSelectorEffectHandler effectHandler = new ContractSelectorEffectHandler(navigator);
                return effectHandler;
            }
            case 3: {
                LorveTecFragment lorveTecFragment = (LorveTecFragment) target;
                // The value read from headerLazy is cast straight to the view state type, so any
                // other value held there throws ClassCastException.
                LorveTecViewState viewState = (LorveTecViewState) lorveTecFragment.headerLazy.getValue();
                LorveTecViewModelEffects viewModelEffects = new LorveTecViewModelEffects(viewState);
                return viewModelEffects;
            }
            case 4: {
                ProductDetailsEvent.ReadMoreDescriptionClicked event = ProductDetailsEvent.ReadMoreDescriptionClicked.instance;
                ((Callback) target).invoke(event);
                return Empty.INSTANCE;
            }
            // Any kind outside 0 to 4 ends here, so a target that is not a PickUpOrderFragment
            // fails on the cast.
            default: {
                PickUpOrderFragment pickUpFragment = (PickUpOrderFragment) target;
                PickUpOrderNavigator navigator = (PickUpOrderNavigator) pickUpFragment.headerLazy.getValue();
                return new PickUpOrderScreen(navigator);
            }
        }
    }
}
