/*
 * Wraps a CheckoutReducer as an RxJava Predicate; test unboxes the reducer's result, so the
 * wrapped reducer must use a branch that returns a Boolean, such as kind 0.
 */
package app.adapters3;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment;

import kotlin.reflect.KProperty;

public final class CheckoutReducerPredicate implements io.reactivex.rxjava3.functions.Predicate {
    public final CheckoutReducer reducer;

    public CheckoutReducerPredicate(CheckoutReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public final boolean test(Object p0) {
        KProperty<Object>[] delegatedProperties = CheckoutFragment.$$delegatedProperties;
        return (Boolean) reducer.invoke(p0);
    }
}
