/*
 * An RxJava consumer that passes each emitted item straight to the ArSessionStateReducer given at
 * construction. The reducer's return value is dropped, so only its side effects count.
 */
package app.search.filter;

import app.adapters2.ArSessionStateReducer;

import eu.telmetix.shop.search.filter.FilterFragment;

import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final ArSessionStateReducer arSessionStateReducer;

    public ResultConsumer(ArSessionStateReducer arSessionStateReducer) {
        this.arSessionStateReducer = arSessionStateReducer;
    }

    @Override
    public final void accept(Object obj) {
        KProperty<Object>[] kPropertyArr = FilterFragment.propertyDelegates;
        arSessionStateReducer.invoke(obj);
    }
}
