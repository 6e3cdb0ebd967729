/*
 * State-reducer function selected by kind. Kind 0 puts a wish-list button model into LOADING. Any
 * other kind replaces the store-overview content with the shared Loading instance.
 */
package app.wishlist;

import eu.telmetix.designsystem.atoms.button.ButtonModel;

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewContentState;

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

import oj1.l_2;

public final class LoadingStateMapper implements l_2 {
    public final int kind;

    public LoadingStateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                WishListButton.ViewState viewState = (WishListButton.ViewState) obj;
                // Only the state is set, to LOADING; null goes into the other button-model slots,
                // the same as ButtonStateMapper kind 0.
                return WishListButton.ViewState.copy(viewState, ButtonModel.copy(viewState.buttonViewState, null, null, null, ButtonModel.State.LOADING, null, 47));
            default:
                StoreOverviewViewState storeOverviewViewState = (StoreOverviewViewState) obj;
                // Any previous content, including loaded Content, is dropped in favour of the
                // single Loading instance.
                return StoreOverviewViewState.copy(storeOverviewViewState, StoreOverviewContentState.Loading.INSTANCE, null, 6);
        }
    }
}
