/*
 * Wraps one delegate for two RxJava roles. apply runs a ValueMapper and casts its output to
 * CheckoutIntent.StateUpdate, while accept passes values to an ArSessionAnalyticsAction and
 * discards its result. A delegate of the other type throws ClassCastException.
 */
package app.adapters2;

import app.callbacks3.ValueMapper;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

public final class CheckoutStateMapper implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final oj1.l_2 delegate;

    public CheckoutStateMapper(oj1.l_2 function1) {
        this.delegate = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ValueMapper mapper = (ValueMapper) this.delegate;
        kotlin.reflect.KProperty<Object>[] properties = CheckoutFragment.delegatedProperties;
        return (CheckoutIntent.StateUpdate) mapper.j(obj);
    }

    @Override
    public final void accept(Object obj) {
        ((ArSessionAnalyticsAction) this.delegate).j(obj);
    }
}
