/*
 * Sends a fixed event to target.j on f() and returns Unit.INSTANCE. Kind 0 reports the home
 * wish-list icon click; any other kind reports a click on opening all product specifications.
 */
package app.home2;

import app.product.ui3.ProductDetailsEvent;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;

public final class DispatchAction implements oj1.a_2 {
    public final int kind;
    /**
     * Called without a null check, so it must be non-null.
     */
    public final oj1.l_2 target;

    public DispatchAction(int n, oj1.l_2 function1) {
        this.kind = n;
        this.target = function1;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            default: {
                this.target.j(ProductDetailsEvent.OnOpenAllSpecificationsClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.target.j(HomeIntent.WishListIconClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
