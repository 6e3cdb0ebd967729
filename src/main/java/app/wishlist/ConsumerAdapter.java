/*
 * RxJava Consumer that forwards each item to a delegate function and discards the result. Both
 * kinds make the same call. The delegate must be a WishListFunctionRouter, or the cast fails on
 * the first item.
 */
package app.wishlist;

import eu.telmetix.shop.presentation.order.OrderOverviewFragment;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

import oj1.l_2;

public final class ConsumerAdapter implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final l_2 delegate;

    public ConsumerAdapter(int i, l_2 function1) {
        this.kind = i;
        this.delegate = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        l_2 function1 = this.delegate;
        // The kind only changes which static field is read before the call; the forwarded call is
        // identical in both branches.
        switch (i) {
            case 0:
                int i2 = WishListButton.DEFAULT_STYLE;
                ((WishListFunctionRouter) function1).j(obj);
                return;
            default:
                kotlin.reflect.KProperty<Object>[] kPropertyArr = OrderOverviewFragment.delegates;
                ((WishListFunctionRouter) function1).j(obj);
                return;
        }
    }
}
