/*
 * Adapts a CheckoutFilterPredicate to RxJava's Predicate by invoking it and unboxing the Boolean
 * it returns. A sheet event or a Double therefore passes only when the predicate's kind-specific
 * test is true.
 */
package app.checkout.handlers;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.reflect.KProperty;

public final class StatePredicate implements Predicate {
    public final CheckoutFilterPredicate handler;

    public StatePredicate(CheckoutFilterPredicate checkoutFilterPredicate) {
        this.handler = checkoutFilterPredicate;
    }

    @Override
    public final boolean test(Object p0) {
        KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
        return ((Boolean) this.handler.invoke(p0)).booleanValue();
    }
}
