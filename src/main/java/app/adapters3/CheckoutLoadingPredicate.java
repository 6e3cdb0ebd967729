/*
 * Adapts a PointPackingMapper into an RxJava Predicate so it can filter a stream; test unboxes the
 * mapper's result, so the mapper must return a non-null Boolean.
 */
package app.adapters3;

import app.callbacks3.PointPackingMapper;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment;

import kotlin.reflect.KProperty;

public final class CheckoutLoadingPredicate implements io.reactivex.rxjava3.functions.Predicate {
    public final PointPackingMapper predicate;

    public CheckoutLoadingPredicate(PointPackingMapper predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object p0) {
        KProperty<Object>[] delegatedProperties = CheckoutFragment.$$delegatedProperties;
        return (Boolean) predicate.invoke(p0);
    }
}
