/*
 * Builds a state reducer chosen by the constructor's int: 0 maps a product action button state to
 * one whose button uses the DEFAULT variant, and any other value maps a store detail block state
 * to a copy with Loading content. Case 0 keeps the existing button model when there is one and
 * otherwise builds a new button around an AddToCartButtonModel.
 */
package app.cart.reactive;

import java.math.BigDecimal;

import app.buttons.AddToCartButtonModel;

import app.storedetail3.StoreDetailBlockState;
import app.storedetail3.StoreDetailContentState;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonViewState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddToCartStateMapper implements Function1 {
    /**
     * Any value other than 0, such as 1 or -1, selects the store detail branch.
     */
    public final int switching_field;

    public AddToCartStateMapper(int type) {
        this.switching_field = type;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.switching_field) {
            case 0:
                ProductActionButtonViewState oldState = (ProductActionButtonViewState) t;
                Intrinsics.checkNotNullParameter(oldState, "oldState");
                ProductActionButtonViewState.ContentState contentState = oldState.getContent();
                // Any content state that is not Content, or a Content with a null button, falls
                // through to a freshly built button.
                ProductActionButtonViewState.ContentState.Content content = contentState instanceof ProductActionButtonViewState.ContentState.Content ? (ProductActionButtonViewState.ContentState.Content) contentState : null;
                ButtonModel buttonModel;
                if (content != null) {
                    ButtonModel current = content.getButtonViewState();
                    if (current != null) {
                        buttonModel = ButtonModel.copy$default(current, null, null, null, ButtonModel.Variant.DEFAULT, null, 47);
                        return ProductActionButtonViewState.create(new ProductActionButtonViewState.ContentState.Content(buttonModel));
                    }
                }
                // The fallback keeps nothing from the old state; the button gets only the
                // AddToCartButtonModel built from BigDecimal "10.0".
                buttonModel = new ButtonModel(new AddToCartButtonModel(new BigDecimal("10.0")), null, null, null, null, null, 62);
                return ProductActionButtonViewState.create(new ProductActionButtonViewState.ContentState.Content(buttonModel));
            default:
                StoreDetailBlockState state = (StoreDetailBlockState) t;
                return StoreDetailBlockState.copy$default(state, null, StoreDetailContentState.Loading.INSTANCE, 11);
        }
    }
}
