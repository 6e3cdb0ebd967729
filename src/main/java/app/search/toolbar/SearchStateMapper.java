/*
 * Adapts ToolbarCallback to an RxJava function by casting its result to TextChange; any other
 * result type throws ClassCastException inside the stream.
 */
package app.search.toolbar;

import app.handlers.ToolbarCallback;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;
import io.reactivex.rxjava3.functions.Function;

public final class SearchStateMapper implements Function {
    public final ToolbarCallback mapper;

    public SearchStateMapper(ToolbarCallback mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object t) {
        return (SearchToolbarIntent.TextChange) this.mapper.invoke(t);
    }
}
