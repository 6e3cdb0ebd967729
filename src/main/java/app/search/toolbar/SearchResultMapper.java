/*
 * Adapts ToolbarMapper to an RxJava function by casting its result to ClearClick; any other result
 * type throws ClassCastException inside the stream.
 */
package app.search.toolbar;

import app.adapters3.ToolbarMapper;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;
import io.reactivex.rxjava3.functions.Function;

public final class SearchResultMapper implements Function {
    public final ToolbarMapper mapper;

    public SearchResultMapper(ToolbarMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object t) {
        return (SearchToolbarIntent.ClearClick) this.mapper.invoke(t);
    }
}
