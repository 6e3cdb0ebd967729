/*
 * Adapts one captured target to RxJava callbacks: accept forwards each item to a filter lambda,
 * and apply runs a ToolbarMapper and casts the result to CheckoutIntent.Cancel, which holds only
 * for that mapper's kind 0; its other kind makes apply throw ClassCastException.
 */
package app.adapters3;

import app.handlers.FilterLambda;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

public final class FilterConsumer implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer, zp.q0_2.b_2 {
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
        kotlin.reflect.KProperty<Object>[] delegates = CheckoutFragment.propertyDelegates;
        return (CheckoutIntent.Cancel) mapper.j(obj);
    }
}
