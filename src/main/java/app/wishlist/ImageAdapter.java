/*
 * Bridges a WishListButtonMapper to RxJava. As a Function it returns the mapper's result cast to
 * WishListButtonAction; as a Consumer it calls the mapper and drops the result. The delegate must
 * be a WishListButtonMapper.
 */
package app.wishlist;

import eu.telmetix.shop.presentation.order.OrderOverviewFragment;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

import oj1.l_2;

public final class ImageAdapter implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer {
    public final l_2 delegate;

    public ImageAdapter(l_2 function1) {
        this.delegate = function1;
    }

    @Override
    public void accept(Object obj) {
        WishListButtonMapper wishListButtonMapper = (WishListButtonMapper) this.delegate;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = OrderOverviewFragment.delegates;
        wishListButtonMapper.j(obj);
    }

    @Override
    public Object apply(Object obj) {
        WishListButtonMapper wishListButtonMapper = (WishListButtonMapper) this.delegate;
        int i = WishListButton.DEFAULT_STYLE;
        // Only mapper kind 0, which maps a click to a ClickAction, returns a WishListButtonAction.
        // Kind 1 returns DisposableEffectResult and the other kind returns Unit, so either would
        // fail this cast.
        return (WishListButton.WishListButtonAction) wishListButtonMapper.j(obj);
    }
}
