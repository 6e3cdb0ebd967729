/*
 * Creates a new CartViewModel on each call from the captured CartFragmentMvi and the navigation
 * controller that NavControllerLookup.findNavController returns for it.
 */
package app.cart;

import eu.telmetix.shop.presentation.cart.mvi.ui.CartFragmentMvi;

import kotlin.jvm.functions.Function0;

import nav.NavControllerLookup;

public final class CartViewModelFactory implements Function0 {
    public final CartFragmentMvi $fragment;

    public CartViewModelFactory(CartFragmentMvi cartFragmentMvi) {
        this.$fragment = cartFragmentMvi;
    }

    @Override
    public final Object invoke() {
        return new CartViewModel(this.$fragment, NavControllerLookup.findNavController(this.$fragment));
    }
}
