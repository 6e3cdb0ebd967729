/*
 * A two-argument function with two constructors, each fixing classId and what the captured object
 * holds. Built with a FilterState it sets classId 0 and acts as a composable body that draws
 * FilterRow with the callback. Built with a MutableState it sets classId 1 and acts as a
 * search-input handler: it stores the new text and reports a SearchInputChanged action to the
 * callback.
 */
package search.filter.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import eu.telmetix.shop.search.filter.compose.FilterComposablesKt;
import eu.telmetix.shop.search.filter.compose.FilterState;

import searchinput.SearchInputAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SearchFilterActionHandler implements Function2 {
    public final int classId;
    public final Object captured;
    public final Function1 callback;

    public SearchFilterActionHandler(FilterState filterState, Function1 function1) {
        this.classId = 0;
        this.captured = filterState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchInputAction.SearchInputChanged searchInputChanged;
        switch (this.classId) {
            case 0:
                FilterState filterState = (FilterState) this.captured;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The row is drawn unless the two low changed bits equal 2 and the composer allows
                // skipping.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    FilterComposablesKt.FilterRow(filterState, this.callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Only the MutableState constructor leads here, so the arguments must be a String
            // input and a Boolean.
            default:
                MutableState mutableState = (MutableState) this.captured;
                String str = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // A null input fails here with a message naming input, before the state is
                // changed.
                Intrinsics.checkNotNull(str, "input");
                // The text is stored before the action is built, so the action reads back exactly
                // the input just written.
                mutableState.setValue(str);
                // The boolean is inverted into the action's first field. For input "tv", true
                // gives SearchInputChanged(false, "tv") and false gives SearchInputChanged(true,
                // "tv").
                if (booleanValue) {
                    searchInputChanged = new SearchInputAction.SearchInputChanged(false, (String) mutableState.getValue());
                } else {
                    searchInputChanged = new SearchInputAction.SearchInputChanged(true, (String) mutableState.getValue());
                }
                this.callback.invoke(searchInputChanged);
                return Unit.INSTANCE;
        }
    }

    public SearchFilterActionHandler(MutableState mutableState, Function1 function1) {
        this.classId = 1;
        this.callback = function1;
        this.captured = mutableState;
    }
}
