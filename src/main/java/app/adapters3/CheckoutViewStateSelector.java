/*
 * Adapts a CheckoutRetryMapper into an RxJava Function; apply passes each value through the mapper
 * and casts the output to a checkout Retry intent, throwing ClassCastException if the output is
 * anything else.
 */
package app.adapters3;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

import kotlin.reflect.KProperty;

public final class CheckoutViewStateSelector implements io.reactivex.rxjava3.functions.Function {
    public final CheckoutRetryMapper mapper;

    public CheckoutViewStateSelector(CheckoutRetryMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object p0) {
        KProperty<Object>[] delegatedProperties = CheckoutFragment.$$delegatedProperties;
        return (CheckoutIntent.Retry) mapper.invoke(p0);
    }
}
