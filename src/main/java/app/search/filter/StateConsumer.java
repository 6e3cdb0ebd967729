package app.search.filter;

import app.handlers.HomeSearchLambda;

import eu.telmetix.shop.search.filter.FilterFragment;

import kotlin.reflect.KProperty;

import reactive.ValueConsumer;

/**
 * Forwards each emitted value unchanged to the wrapped lambda.
 */
public final class StateConsumer implements ValueConsumer {
    public final HomeSearchLambda homeSearchLambda;

    public StateConsumer(HomeSearchLambda homeSearchLambda) {
        this.homeSearchLambda = homeSearchLambda;
    }

    @Override
    public final void accept(Object obj) {
        // The property-delegate read has no effect on what is forwarded.
        KProperty<Object>[] kPropertyArr = FilterFragment.propertyDelegates;
        homeSearchLambda.invoke(obj);
    }
}
