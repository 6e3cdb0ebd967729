/*
 * Runs when the add-to-cart chain in AddToCartActionHandler reaches it, navigating to the clicked
 * product and emitting a CrossSellInvoked action for the same product id.
 */
package app.cart.reactive;

import eu.telmetix.shop.actionbuttons.addtocartbutton.AddToCartButtonAction;
import eu.telmetix.shop.actionbuttons.addtocartbutton.CrossSellAction;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButton;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ProductNavigationAction implements di1.a_2 {
    public final ProductActionButton button;
    public final AddToCartButtonAction.Click action;
    public final ProductActionButtonPresenter presenter;

    public ProductNavigationAction(ProductActionButton button, AddToCartButtonAction.Click action, ProductActionButtonPresenter presenter) {
        super();
        this.button = button;
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        String productId = this.action.getProductId();
        // A null product id throws here, so neither the navigation nor the cross-sell emit
        // happens.
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Only navigate once the navigator has been set on the button.
        if (this.button.navigator != null) {
            this.button.getNavigator().navigate(productId);
        }

        // The cross-sell action is emitted even when navigation was skipped because the navigator
        // was unset.
        this.presenter.getCrossSellActions().emit(new CrossSellAction.CrossSellInvoked(this.action.getProductId()));
    }
}
