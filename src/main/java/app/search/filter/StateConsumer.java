/*
 * An RxJava consumer that hands each emitted item to the HomeSearchLambda given at construction.
 * The lambda's return value is discarded.
 */
package app.search.filter;

import app.handlers.HomeSearchLambda;

import eu.telmetix.shop.search.filter.FilterFragment;

import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.functions.Consumer;

public final class StateConsumer implements Consumer {
    public final HomeSearchLambda homeSearchLambda;

    public StateConsumer(HomeSearchLambda homeSearchLambda) {
        this.homeSearchLambda = homeSearchLambda;
    }

    @Override
    public final void accept(Object obj) {
        KProperty<Object>[] kPropertyArr = FilterFragment.propertyDelegates;
        homeSearchLambda.invoke(obj);
    }
}
