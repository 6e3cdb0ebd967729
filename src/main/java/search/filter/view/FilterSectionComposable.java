/*
 * A composable restart body that renders FilterScreen with the captured Content state and its four
 * callbacks for option selection, slider change, expand toggling and clearing a filter.
 */
package search.filter.view;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import eu.telmetix.shop.search.filter.compose.FilterComposablesKt;
import eu.telmetix.shop.search.filter.compose.FilterState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class FilterSectionComposable implements Function2 {
    public final FilterState.Content filterState;
    public final Function1 onOptionSelected;
    public final Function1 onSliderChange;
    public final Function1 onExpandToggle;
    public final Function1 onClearFilter;

    public FilterSectionComposable(FilterState.Content filterState, Function1 onOptionSelected, Function1 onSliderChange, Function1 onExpandToggle, Function1 onClearFilter, int changed) {
        this.filterState = filterState;
        this.onOptionSelected = onOptionSelected;
        this.onSliderChange = onSliderChange;
        this.onExpandToggle = onExpandToggle;
        this.onClearFilter = onClearFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are built from 1 rather than from the incoming value, so the force bit makes
        // FilterScreen run again with the same stored state and callbacks.
        FilterComposablesKt.FilterScreen(filterState, onOptionSelected, onSliderChange, onExpandToggle, onClearFilter, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
