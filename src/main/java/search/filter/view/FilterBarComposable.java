/*
 * A composable restart body that renders the filter Sheet with the captured filter state and its
 * two callbacks.
 */
package search.filter.view;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import eu.telmetix.shop.search.filter.compose.FilterComposablesKt;
import eu.telmetix.shop.search.filter.compose.FilterState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class FilterBarComposable implements Function2 {
    public final FilterState filter;
    public final Function0 onBack;
    public final Function0 onApply;

    public FilterBarComposable(FilterState filter, Function0 onBack, Function0 onApply, int changed) {
        this.filter = filter;
        this.onBack = onBack;
        this.onApply = onApply;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are always built from 1, whatever the incoming changed value is, so the force
        // bit is set and Sheet runs again with the same stored arguments instead of being skipped.
        FilterComposablesKt.Sheet(this.filter, this.onBack, this.onApply, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
