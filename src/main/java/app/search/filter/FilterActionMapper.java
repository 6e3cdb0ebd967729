/*
 * Turns a sort intent from the collapsible sort item into a filter action and dispatches it to the
 * filter fragment. An empty sort intent becomes a plain sort-clicked action. A chosen option
 * becomes an apply action that carries the option. The mapper always returns Unit, so it is called
 * only for the dispatch.
 */
package app.search.filter;

import eu.telmetix.shop.search.filter.CollapsibleSortItem;
import eu.telmetix.shop.search.filter.FilterAction;
import eu.telmetix.shop.search.filter.FilterFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FilterActionMapper implements Function1 {
    public final FilterFragment filterFragment;

    public FilterActionMapper(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CollapsibleSortItem.SortIntent sortIntent = (CollapsibleSortItem.SortIntent) obj;
        KProperty<Object>[] kPropertyArr = FilterFragment.propertyDelegates;
        FilterAction filterAction;
        if (sortIntent instanceof CollapsibleSortItem.SortIntent.EmptySortIntent) {
            filterAction = FilterAction.SortClicked.INSTANCE;
        } else {
            // A SortIntent that is neither empty nor an option click throws here instead of
            // dispatching nothing, so a new intent subtype needs its own branch.
            if (!(sortIntent instanceof CollapsibleSortItem.SortIntent.SortOptionClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            filterAction = new FilterAction.ApplySortOption(((CollapsibleSortItem.SortIntent.SortOptionClicked) sortIntent).sortOption);
        }
        this.filterFragment.dispatchIntent(filterAction);
        return Unit.INSTANCE;
    }
}
