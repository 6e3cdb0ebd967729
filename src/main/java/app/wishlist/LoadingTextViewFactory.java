/*
 * Function whose kind picks between two unrelated jobs. Kind 0 marks a wish-list button view state
 * as LOADING, and any other kind creates a plain TextView for the given Context.
 * WishListFunctionRouter applies kind 0 on an add click, before it launches the add coroutine.
 */
package app.wishlist;

import android.content.Context;

import android.widget.TextView;

import eu.telmetix.designsystem.atoms.button.ButtonModel;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

import oj1.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingTextViewFactory implements l_2 {
    public final int kind;

    public LoadingTextViewFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                WishListButton.ViewState viewState = (WishListButton.ViewState) obj;
                return WishListButton.ViewState.copy(viewState, ButtonModel.copy(viewState.buttonViewState, null, null, null, ButtonModel.State.LOADING, null, 47));
            default:
                Context context = (Context) obj;
                // A null context fails the Kotlin parameter check before any view is built.
                Intrinsics.checkNotNullParameter(context, "factoryContext");
                return new TextView(context);
        }
    }
}
