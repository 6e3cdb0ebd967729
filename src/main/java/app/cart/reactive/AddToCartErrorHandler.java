/*
 * Reacts to a failed add-to-cart or product subscription started by a Click: it logs the failure
 * with the product id, tracks an add-to-cart failure metric, pushes false to the button event
 * subject and shows an error snackbar.
 */
package app.cart.reactive;

import eu.telmetix.shop.actionbuttons.addtocartbutton.AddToCartButtonAction;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButton;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonPresenter;

import logging.Logger;

import app.home.MetricEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AddToCartErrorHandler implements Function1 {
    public final AddToCartButtonAction.Click action;
    public final ProductActionButtonPresenter presenter;
    public final ProductActionButton button;

    public AddToCartErrorHandler(ProductActionButton button, AddToCartButtonAction.Click action, ProductActionButtonPresenter presenter) {
        super();
        this.action = action;
        this.presenter = presenter;
        this.button = button;
    }

    @Override
    public final Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        String productId = this.action.getProductId();
        // The wording follows the click's subscription flag, e.g. "Error while subscribing to
        // product in the ProductActionButtonPresenter for productId 42".
        String message = this.action.isProductWithSubscription() ? "subscribing to product" : "adding product to cart";
        Logger.logError(this.presenter.getLogger(), "Error while " + message + " in the ProductActionButtonPresenter for productId " + productId);
        // The steps run in order, so if one throws, the later ones, including the snackbar, do not
        // run.
        this.presenter.getStockNotificationRepository().track(MetricEvent.AddToCartFailure.INSTANCE);
        this.presenter.getProductActionButtonEventNotifier().getSubject().accept(Boolean.FALSE);
        this.presenter.getSnackbarNotifier().showErrorSnackbar(this.button.getContext().getString(eu.telmetix.shop.R.string.message_product_added_to_cart_error));
        return Unit.INSTANCE;
    }
}
