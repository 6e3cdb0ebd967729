/*
 * A lazy-list item body that draws the sort-option list of a filter Content state and passes each
 * option selection to the captured callback.
 */
package search.filter.view;

import app.filter.FilterOptionList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import eu.telmetix.shop.search.filter.compose.FilterState;

import lazylist.LazyItemScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FilterItemComposable implements Function3 {
    public final FilterState.Content filterState;
    public final Function1 onItemAction;

    public FilterItemComposable(FilterState.Content filterState, Function1 onItemAction) {
        this.filterState = filterState;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The item scope receiver must be non-null, as the lazy list supplies it for every item.
        Intrinsics.checkNotNull(lazyItemScope, "$this$item");
        // The body runs unless the changed bits under mask 17 equal 16 and the composer allows
        // skipping. The mask differs from the two-argument bodies because the item scope takes the
        // first changed slot.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            FilterOptionList.Render(filterState.filterOrderItemViewState, onItemAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
