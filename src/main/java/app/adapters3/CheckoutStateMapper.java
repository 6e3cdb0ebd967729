/*
 * Serves as either an RxJava Consumer or an RxJava Function around one Function1, and the two
 * methods cast that function to different types. accept forwards to a PriceRangeCallback, while
 * apply runs a ResultKt and casts its output to a checkout Confirm intent. An instance only works
 * through the method that matches the function it was built with.
 */
package app.adapters3;

import app.handlers.PriceRangeCallback;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CheckoutStateMapper implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final Function1 mapper;

    public CheckoutStateMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public void accept(Object o) {
        PriceRangeCallback callback = (PriceRangeCallback) mapper;
        callback.invoke(o);
    }

    @Override
    public Object apply(Object o) {
        ResultKt mapper = (ResultKt) this.mapper;
        KProperty<Object>[] delegatedProperties = CheckoutFragment.$$delegatedProperties;
        return (CheckoutIntent.Confirm) mapper.invoke(o);
    }
}
