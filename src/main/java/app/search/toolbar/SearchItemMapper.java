/*
 * Adapts ChangeHandler to an RxJava function by casting its result to CancelClick; any other
 * result type throws ClassCastException inside the stream.
 */
package app.search.toolbar;

import app.presentation.mapping.ChangeHandler;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;
import io.reactivex.rxjava3.functions.Function;

public final class SearchItemMapper implements Function {
    public final ChangeHandler handler;

    public SearchItemMapper(ChangeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object t) {
        return (SearchToolbarIntent.CancelClick) this.handler.invoke(t);
    }
}
