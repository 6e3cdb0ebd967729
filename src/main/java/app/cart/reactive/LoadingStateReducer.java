/*
 * Holds three unrelated functions chosen by the constructor's int. Mode 0 switches a shown product
 * action button to its LOADING variant, mode 1 keeps an element only if it is a um1.b0_2 and
 * returns null otherwise, and any other value sets an order overview state's block to Loading.
 * AddToCartActionHandler uses mode 0 before starting a cart call.
 */
package app.cart.reactive;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonViewState;
import eu.telmetix.shop.presentation.order.OrderOverviewBlockState;
import eu.telmetix.shop.presentation.order.OrderOverviewState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateReducer implements Function1 {
    public final int switching_field;

    public LoadingStateReducer(int type) {
        this.switching_field = type;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.switching_field) {
            case 0: {
                ProductActionButtonViewState oldState = (ProductActionButtonViewState) it;
                Intrinsics.checkNotNullParameter(oldState, "oldState");
                // Content states of other kinds are passed to create unchanged, so this reducer
                // never builds a button from nothing, unlike DefaultButtonStateReducer.
                ProductActionButtonViewState.ContentState content = oldState.getContent();

                // Only a button that is already shown switches to its loading variant.
                if (content instanceof ProductActionButtonViewState.ContentState.Content) {
                    ButtonModel loadingModel = ButtonModel.copy$default(((ProductActionButtonViewState.ContentState.Content) content).getButtonViewState(), null, null, null, ButtonModel.Variant.LOADING, null, 47);
                    content = new ProductActionButtonViewState.ContentState.Content(loadingModel);
                }

                return ProductActionButtonViewState.create(content);
            }
            case 1: {
                dj1.i_2.a_2 element = (dj1.i_2.a_2) it;
                // A null element gives null, because instanceof is false for null.
                return element instanceof um1.b0_2 ? (um1.b0_2) element : null;
            }
            default:
                return OrderOverviewState.copy$default((OrderOverviewState) it, OrderOverviewBlockState.Loading.INSTANCE, null, 5);
        }
    }

}
