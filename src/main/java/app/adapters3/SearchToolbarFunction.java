/*
 * Wraps one function for two RxJava roles: apply treats it as an ObservableMapper and returns its
 * mapped result, while test treats it as a ToolbarPredicate and unboxes its Boolean, so a null
 * result throws NullPointerException.
 */
package app.adapters3;

import app.handlers.ToolbarPredicate;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar;

public final class SearchToolbarFunction implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Predicate {
    public final /* synthetic */ oj1.l_2 mapper;

    public /* synthetic */ SearchToolbarFunction(oj1.l_2 function) {
        this.mapper = function;
    }

    @Override
    public final Object apply(Object obj) {
        return (yh1.i_2) ((ObservableMapper) this.mapper).j(obj);
    }

    @Override
    public final boolean test(Object obj) {
        ToolbarPredicate predicate = (ToolbarPredicate) this.mapper;
        int i = SearchToolbar.CLASS_INIT;
        return ((Boolean) predicate.j(obj)).booleanValue();
    }
}
