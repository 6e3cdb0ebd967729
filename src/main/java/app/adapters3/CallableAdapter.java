/*
 * Adapts one captured target to two callbacks: a returns the target's call result, and accept
 * hands each item to a checkout renderer; which one works depends on the target's actual type.
 */
package app.adapters3;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment.CheckoutRenderer;

public final class CallableAdapter implements io.reactivex.rxjava3.functions.Consumer, kh.a_2 {
    public final /* synthetic */ Object target;

    public /* synthetic */ CallableAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object a(kh.g_2 result) throws Exception {
        return (kh.g_2) ((kk.r_2) this.target).call();
    }

    @Override
    public final void accept(Object obj) {
        ((CheckoutRenderer) this.target).j(obj);
    }
}
