/*
 * Acts on one target in two roles. As d4.b_2.c_2, its a method passes a new x6.a_2, built from the
 * argument and the target, to the target's G, then returns a fixed description string. As an
 * RxJava Function, apply runs a CheckoutEventMapper and casts the result to a Dismiss intent.
 * Which role works depends on the target's actual type.
 */
package app.adapters3;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

import kotlin.reflect.KProperty;

public final class DeferredFutureAdapter implements io.reactivex.rxjava3.functions.Function, d4.b_2.c_2 {
    public final Object target;

    public DeferredFutureAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object a(d4.b_2.a_2 p0) {
        um1.m0_2 deferred = (um1.m0_2) target;
        deferred.G(
                new x6.a_2(p0, deferred)
        );
        return "Deferred.asListenableFuture";
    }

    @Override
    public Object apply(Object p0) {
        CheckoutEventMapper mapper = (CheckoutEventMapper) target;
        KProperty<Object>[] delegatedProperties = CheckoutFragment.$$delegatedProperties;
        return (CheckoutIntent.Dismiss) mapper.invoke(p0);
    }
}
