/*
 * LiveData observer that rebinds a WishListButton whenever its view state changes. It reads the
 * state back from the button's view model and passes that state's button model to bind.
 */
package app.wishlist;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;

import app.common2.BaseViewModel;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

public final class WishListStateObserver implements Observer<WishListButton.ViewState> {
    public final WishListButton button;

    public WishListStateObserver(WishListButton wishListButton) {
        this.button = wishListButton;
    }

    @Override
    public final void onChanged(WishListButton.ViewState viewState) {
        WishListButton wishListButton = this.button;
        BaseViewModel baseViewModel = wishListButton.getViewModel();
        // A missing view model, state or value means there is nothing to bind yet, so each missing
        // link returns without binding.
        if (baseViewModel == null) {
            return;
        }
        LiveData state = baseViewModel.getState();
        if (state == null) {
            return;
        }
        // Re-applies the latest state held by the view model, not the emitted one.
        WishListButton.ViewState current = (WishListButton.ViewState) state.getValue();
        if (current == null) {
            return;
        }
        // Only the button-model part of the state is bound; the rest of ViewState is not used
        // here.
        wishListButton.bind(current.getButtonViewState());
    }
}
