package app.adapters3;

import app.handlers.FilterLambda;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

/**
 * Each method casts target to a different type, so accept needs a FilterLambda and apply needs a
 * ToolbarMapper.
 */
public final class FilterConsumer implements di1.f_2, di1.e_2, zp.q0_2.b_2 {
    public final /* synthetic */ Object target;

    public /* synthetic */ FilterConsumer(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        ((FilterLambda) this.target).j(obj);
    }

    @Override
    public final Object apply(Object obj) {
        ToolbarMapper mapper = (ToolbarMapper) this.target;
        wj1.k_2<Object>[] delegates = CheckoutFragment.propertyDelegates;
        // The cast succeeds only when the mapper was built with kind 0.
        return (CheckoutIntent.Cancel) mapper.j(obj);
    }
}
