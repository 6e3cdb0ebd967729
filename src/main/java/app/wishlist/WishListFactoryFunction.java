/*
 * Puts four unrelated Function1 bodies behind one class, chosen by the type tag given at
 * construction. The branches restyle a wish-list button, do nothing but return Unit, create a
 * TextVideoBlockView, and move an add-to-cart button into its loading look. Each branch casts the
 * argument to its own expected type, so the tag and the argument must agree.
 */
package app.wishlist;

import android.content.Context;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonViewState;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonViewState.ContentState;

import eu.telmetix.designsystem.atoms.button.ButtonModel;

import app.buttons.AddToCartButtonModel;

import app.ui.buttonstate.LinkButtonViewState;

import app.presentation.compose.TextVideoBlockView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class WishListFactoryFunction implements Function1 {

    public final int type;

    public WishListFactoryFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ButtonModel addToCartButtonModel;
        // Every tag above 2 falls through to the default branch.
        switch (this.type) {
            case 0:
                WishListButton.ViewState viewState = (WishListButton.ViewState) obj;
                // Returns a view state copy whose button model is restyled to DEFAULT.
                return WishListButton.ViewState.copy(viewState, ButtonModel.copy(viewState.buttonViewState, null, null, null, ButtonModel.Style.DEFAULT, null, 47));
            case 1:
                LinkButtonViewState it = (LinkButtonViewState) obj;
                // A non-null argument of another type still fails the cast, but a
                // LinkButtonViewState is not used for anything.
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                return new TextVideoBlockView(context);
            default:
                ProductActionButtonViewState oldState = (ProductActionButtonViewState) obj;
                Intrinsics.checkNotNullParameter(oldState, "oldState");
                ContentState contentState = oldState.content;
                // Only a Content state can carry a button model; any other content state, or a
                // Content without a model, takes the fallback branch.
                ContentState.Content content = contentState instanceof ContentState.Content ? (ContentState.Content) contentState : null;
                ButtonModel buttonModel;
                if (content != null && (buttonModel = content.buttonViewState) != null) {
                    // An existing button keeps its model but switches to the LOADING style.
                    addToCartButtonModel = ButtonModel.copy(buttonModel, null, null, null, ButtonModel.Style.LOADING, null, 47);
                } else {
                    // The fallback builds a fresh add-to-cart model priced from the string "10.0",
                    // which as a BigDecimal keeps scale 1.
                    BigDecimal price = new BigDecimal("10.0");
                    AddToCartButtonModel addToCartButtonModel2 = new AddToCartButtonModel(price);
                    addToCartButtonModel = new ButtonModel(addToCartButtonModel2, null, null, null, null, null, 62);
                }
                // In both cases the result is a new state wrapping a new Content, never a copy of
                // oldState.
                return ProductActionButtonViewState.create(new ContentState.Content(addToCartButtonModel));
        }
    }
}
