/*
 * Function whose kind selects its job. Kind 0 shows a wish-list button as added. Any other kind
 * checks that its wo.e_2 argument is non-null, ignores it, and returns an so.e_2 built from four
 * zeros.
 */
package app.wishlist;

import eu.telmetix.designsystem.atoms.button.ButtonModel;

import eu.telmetix.shop.R;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

import oj1.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedButtonStateFunction implements l_2 {
    public final int kind;

    public SelectedButtonStateFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                WishListButton.ViewState viewState = (WishListButton.ViewState) obj;
                // The added look pairs a secondary-variant remove style with the added icon, the
                // DEFAULT state and the selected icon colour, which is the counterpart of
                // ButtonStateFunction kind 0.
                return WishListButton.ViewState.copy(viewState, ButtonModel.copy(viewState.buttonViewState, new WishListButton.RemoveFromWishListButton(ButtonModel.Variant.SECONDARY), null, Integer.valueOf(R.drawable.ic_wish_list_added), ButtonModel.State.DEFAULT, Integer.valueOf(R.attr.colorWishlistButtonIconSelected), 6));
            default:
                Intrinsics.checkNotNullParameter((wo.e_2) obj, "it");
                // The int 0 widens to 0.0f and fills all four float arguments.
                float f = 0;
                return new so.e_2(f, f, f, f);
        }
    }
}
