/*
 * Maps any FilterState, including null, to the Error singleton, so applying it replaces whatever
 * state was current with the error state.
 */
package search.filter.view;

import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.search.filter.compose.FilterState;

public final class ResetFilterAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        FilterState filterState = (FilterState) obj;
        return FilterState.Error.INSTANCE;
    }
}
