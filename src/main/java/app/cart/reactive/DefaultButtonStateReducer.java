/*
 * Resets a product action button state to the DEFAULT variant, keeping the rest of the current
 * button model; when there is no Content with a button, it builds a new button around an
 * AddToCartButtonModel. It behaves like AddToCartStateMapper mode 0, and AddToCartActionHandler
 * appends it after a stock subscription.
 */
package app.cart.reactive;

import java.math.BigDecimal;

import app.buttons.AddToCartButtonModel;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonViewState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultButtonStateReducer implements Function1 {
    public DefaultButtonStateReducer() {
    }

    @Override
    public final Object invoke(Object state) {
        ProductActionButtonViewState oldState = (ProductActionButtonViewState) state;
        // A null state is rejected here, before getContent is reached.
        Intrinsics.checkNotNullParameter(oldState, "oldState");

        ProductActionButtonViewState.ContentState contentState = oldState.getContent();
        // A content state that is not Content becomes null here, which selects the fallback button
        // below.
        ProductActionButtonViewState.ContentState.Content content = contentState instanceof ProductActionButtonViewState.ContentState.Content ? (ProductActionButtonViewState.ContentState.Content) contentState : null;

        ButtonModel current;
        ButtonModel buttonModel;
        if (content != null) {
            current = content.getButtonViewState();
            if (current != null) {
                buttonModel = ButtonModel.copy$default(current, null, null, null, ButtonModel.Variant.DEFAULT, null, 47);
                return ProductActionButtonViewState.create(new ProductActionButtonViewState.ContentState.Content(buttonModel));
            }
        }

        buttonModel = new ButtonModel(new AddToCartButtonModel(new BigDecimal("10.0")), null, null, null, null, null, 62);
        return ProductActionButtonViewState.create(new ProductActionButtonViewState.ContentState.Content(buttonModel));

    }
}
