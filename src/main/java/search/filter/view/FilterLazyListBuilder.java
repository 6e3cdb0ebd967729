/*
 * Fills a lazy column for a filter Content state: first a single slot holding the sort-option
 * list, then one item for each facet view state. Option selection is wired only to the sort-option
 * slot. All facet items share one ItemLookup over the facet list and one renderer that holds the
 * slider, expand and clear callbacks.
 */
package search.filter.view;

import eu.telmetix.shop.search.filter.compose.FilterItemsRenderer;
import eu.telmetix.shop.search.filter.compose.FilterState;
import eu.telmetix.shop.search.filter.compose.ItemLookup;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lazy.layout.LazyContentSlotApi;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class FilterLazyListBuilder implements Function1 {
    public final FilterState.Content filterState;
    public final Function1 onOptionSelected;
    public final Function1 onSliderChange;
    public final Function1 onExpandToggle;
    public final Function1 onClearFilter;

    public FilterLazyListBuilder(FilterState.Content filterState, Function1 onOptionSelected, Function1 onSliderChange, Function1 onExpandToggle, Function1 onClearFilter) {
        this.filterState = filterState;
        this.onOptionSelected = onOptionSelected;
        this.onSliderChange = onSliderChange;
        this.onExpandToggle = onExpandToggle;
        this.onClearFilter = onClearFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyContentSlotApi lazyContentSlotApi = (LazyContentSlotApi) obj;
        // The LazyColumn receiver must be non-null, since both the slot and the items are
        // registered on it.
        Intrinsics.checkNotNull(lazyContentSlotApi, "$this$LazyColumn");
        FilterItemComposable filterItemComposable = new FilterItemComposable(filterState, onOptionSelected);
        // The integer keys identify these composable lambda groups and must stay the same across
        // recompositions; if they change, state remembered inside them is reset.
        lazyContentSlotApi.setContent(new ComposableLambdaImpl(-699743630, true, filterItemComposable));
        List list = filterState.facetViewStates;
        // The count is read once, while the column is being built. An empty facet list registers
        // zero items and leaves only the sort-option slot; three facets register three items.
        int size = list.size();
        ItemLookup itemLookup = new ItemLookup(list);
        FilterItemsRenderer filterItemsRenderer = new FilterItemsRenderer(list, onSliderChange, onExpandToggle, onClearFilter);
        // Each item index is resolved through ItemLookup over the same list the renderer draws
        // from, so the two stay aligned as long as the list is not changed while the column is
        // built.
        lazyContentSlotApi.setItemContent(size, null, itemLookup, new ComposableLambdaImpl(802480018, true, filterItemsRenderer));
        return Unit.INSTANCE;
    }
}
