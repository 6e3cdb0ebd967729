/*
 * Bridges Kotlin Function1 handlers to RxJava's Predicate and Consumer interfaces. test expects a
 * CatalogActionMapper whose result is a Boolean and unboxes it, so the mapper must be built with a
 * Boolean-returning kind such as kind 0. accept chooses by kind: kind 1 calls a
 * CatalogActionMapper, and any other kind calls a WishListEventHandler. accept ignores the
 * handler's result.
 */
package app.checkout.handlers;

import app.wishlist2.WishListEventHandler;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import eu.telmetix.shop.presentation.search.catalog.CatalogFragment;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class CatalogPredicateConsumer implements Predicate, Consumer {
    public final int kind;
    public final Function1 handler;

    public CatalogPredicateConsumer(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }

    @Override
    public void accept(Object p0) {
        int i = this.kind;
        Function1 function1 = this.handler;
        switch (i) {
            case 1:
                CatalogActionMapper catalogActionMapper = (CatalogActionMapper) function1;
                KProperty<Object>[] kPropertyArr = CatalogFragment.bindingProperties;
                catalogActionMapper.invoke(p0);
                return;
            default:
                ((WishListEventHandler) function1).invoke(p0);
                return;
        }
    }

    @Override
    public boolean test(Object p0) {
        CatalogActionMapper catalogActionMapper = (CatalogActionMapper) this.handler;
        KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
        // A non-Boolean result, such as the Unit returned by other mapper kinds, makes this cast
        // throw ClassCastException.
        return ((Boolean) catalogActionMapper.invoke(p0)).booleanValue();
    }
}
