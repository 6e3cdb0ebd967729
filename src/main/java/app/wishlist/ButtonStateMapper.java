/*
 * State-reducer function with three transforms chosen by kind. Kind 0 puts a wish-list button
 * model into LOADING, and kind 1 rebuilds add-to-cart action-button state. Any other kind passes
 * false as the first value of store-overview content. WishListFunctionRouter applies kind 0 on a
 * remove click, before it launches the removal coroutine.
 */
package app.wishlist;

import app.buttons.AddToCartButtonModel;

import eu.telmetix.designsystem.atoms.button.ButtonModel;

import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonViewState;

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewContentState;

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

import java.math.BigDecimal;

import oj1.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonStateMapper implements l_2 {
    public final int kind;

    public ButtonStateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                WishListButton.ViewState viewState = (WishListButton.ViewState) obj;
                return WishListButton.ViewState.copy(viewState, ButtonModel.copy(viewState.buttonViewState, null, null, null, ButtonModel.State.LOADING, null, 47));
            case 1:
                ProductActionButtonViewState productActionButtonViewState = (ProductActionButtonViewState) obj;
                // A null old state fails the Kotlin parameter check before its content is read.
                Intrinsics.checkNotNullParameter(productActionButtonViewState, "oldState");
                ProductActionButtonViewState.ContentState contentState = productActionButtonViewState.content;
                // Only Content carries a button model; any other content state falls through to
                // the fallback below.
                ProductActionButtonViewState.ContentState.Content content = contentState instanceof ProductActionButtonViewState.ContentState.Content ? (ProductActionButtonViewState.ContentState.Content) contentState : null;
                ButtonModel buttonViewState = content != null ? content.buttonViewState : null;
                if (buttonViewState != null) {
                    // An existing button keeps its other slots but is switched to DISABLED.
                    buttonViewState = ButtonModel.copy(buttonViewState, null, null, null, ButtonModel.State.DISABLED, null, 47);
                } else {
                    // When there is no existing button, a fresh add-to-cart button is built around
                    // a fixed BigDecimal of 10.0.
                    BigDecimal bigDecimal = new BigDecimal("10.0");
                    buttonViewState = new ButtonModel(new AddToCartButtonModel(bigDecimal), null, null, null, null, null, 62);
                }
                // The result is created from the new content alone, and oldState is read only for
                // its button.
                return ProductActionButtonViewState.create(new ProductActionButtonViewState.ContentState.Content(buttonViewState));
            default:
                StoreOverviewViewState storeOverviewViewState = (StoreOverviewViewState) obj;
                StoreOverviewContentState storeOverviewContentState = storeOverviewViewState.content;
                // Non-Content states pass through unchanged, the same as in ButtonStateFunction's
                // default branch.
                StoreOverviewContentState.Content content2 = storeOverviewContentState instanceof StoreOverviewContentState.Content ? (StoreOverviewContentState.Content) storeOverviewContentState : null;
                return StoreOverviewViewState.copy(storeOverviewViewState, content2 != null ? StoreOverviewContentState.Content.copy(content2, false, null, 5) : storeOverviewContentState, null, 6);
        }
    }
}
