/*
 * Replays a searchBar call using the view state, callbacks and modifier captured at construction.
 * The composer comes from v's first argument, and changed1 is passed through unchanged as the
 * final argument.
 */
package app.stores.search;

import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchBarContent implements p_2 {
    public final SearchBarViewState state;
    public final oj1.l_2 onTextChange;
    public final oj1.a_2 onSearch;
    public final androidx.compose.ui.e_2 modifier;
    public final int changed1;

    public SearchBarContent(SearchBarViewState searchBarViewState,
                     oj1.l_2 textInputHandler,
                     oj1.a_2 searchAction,
                     androidx.compose.ui.e_2 modifier,
                     int i,
                     int i2) {
        this.state = searchBarViewState;
        this.onTextChange = textInputHandler;
        this.onSearch = searchAction;
        this.modifier = modifier;
        this.changed1 = i2;
    }

    @Override
    public final Object v(Object p1, Object p2) {
        final n1.j_2 composer;
        composer = (n1.j_2) p1;
        // A fixed 1 goes through updateChangedFlags instead of any stored value, so every replay
        // passes the same first changed flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        StoresSearchBarKt.searchBar(this.state, this.onTextChange, this.onSearch, this.modifier, composer, changed, this.changed1);
        return Unit.INSTANCE;
    }
}
