/*
 * A no-argument callback that, on each call, sends the FilterAction.ApplyFilters singleton to the
 * captured dispatcher and returns Unit.
 */
package search.filter.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.search.filter.FilterAction;

import kotlin.Unit;

public final class ClearFiltersAction implements Function0 {
    public final Function1 dispatcher;

    public ClearFiltersAction(Function1 function1) {
        this.dispatcher = function1;
    }

    @Override
    public final Object invoke() {
        this.dispatcher.invoke(FilterAction.ApplyFilters.INSTANCE);
        return Unit.INSTANCE;
    }
}
