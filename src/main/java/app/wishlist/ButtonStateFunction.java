/*
 * State-reducer function whose kind chooses one of two transforms. Kind 0 gives a wish-list button
 * view state its not-added look. Any other kind passes false as the first value of store-overview
 * content.
 */
package app.wishlist;

import eu.telmetix.designsystem.atoms.button.ButtonModel;

import eu.telmetix.shop.R;

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewContentState;

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

import oj1.l_2;

public final class ButtonStateFunction implements l_2 {
    public final int kind;

    public ButtonStateFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                WishListButton.ViewState viewState = (WishListButton.ViewState) obj;
                // The button model is copied with an add-to-wish-list style, the not-added icon,
                // the DEFAULT state and the unselected icon colour, which is the counterpart of
                // SelectedButtonStateFunction kind 0.
                return WishListButton.ViewState.copy(viewState, ButtonModel.copy(viewState.buttonViewState, new WishListButton.AddToWishListButton(0), null, Integer.valueOf(R.drawable.ic_wish_list_not_added), ButtonModel.State.DEFAULT, Integer.valueOf(R.attr.colorWishlistButtonIconUnselected), 6));
            default:
                StoreOverviewViewState storeOverviewViewState = (StoreOverviewViewState) obj;
                StoreOverviewContentState storeOverviewContentState = storeOverviewViewState.content;
                // Content is changed only when the state holds StoreOverviewContentState.Content;
                // any other content state is passed to the view-state copy unchanged.
                StoreOverviewContentState.Content content = storeOverviewContentState instanceof StoreOverviewContentState.Content ? (StoreOverviewContentState.Content) storeOverviewContentState : null;
                // For Content, the copy receives false as its first value; the other arguments are
                // handed to the copy helpers as they stand.
                return StoreOverviewViewState.copy(storeOverviewViewState, content != null ? StoreOverviewContentState.Content.copy(content, false, null, 5) : storeOverviewContentState, null, 6);
        }
    }
}
