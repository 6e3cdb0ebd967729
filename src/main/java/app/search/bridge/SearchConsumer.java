/*
 * Adapts a SearchLayoutLambda to an RxJava Consumer, so each value the stream emits is passed to
 * that function's invoke and whatever it returns is dropped.
 */
package app.search.bridge;

import eu.telmetix.shop.presentation.search.SearchFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.KProperty;

public final class SearchConsumer implements Consumer {
    public final SearchLayoutLambda function;

    public SearchConsumer(SearchLayoutLambda function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        KProperty<Object>[] properties = SearchFragment.delegatedProperties;
        function.invoke(p0);
    }
}
