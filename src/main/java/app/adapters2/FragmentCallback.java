/*
 * Packs three callback roles into one class: a task Handler, an Rx Consumer and an Rx Function.
 * The field id chooses the target's expected type in accept and apply.
 */
package app.adapters2;

import app.instore.DispatchLambda;
import app.searchresults.ResultsMapper;
import app.tasks.Handler;
import app.tasks.Request;
import eu.telmetix.shop.presentation.product.ProductEvent;
import eu.telmetix.shop.presentation.search.results.SearchResultsAction;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.CountDownLatch;

public final class FragmentCallback implements Consumer, Handler, Function {
    public final int id;
    public final Object target;

    public FragmentCallback(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // app.tasks.Handler
    public Object handle(Request request) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public void accept(Object obj) {
        // Id 0 expects a SurfaceSetupAction target and any other id a DispatchLambda.
        switch (this.id) {
            case 0:
                ((SurfaceSetupAction) this.target).invoke(obj);
                return;
            default:
                ((DispatchLambda) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Id 3 maps through ResultsMapper to a search-results update; any other id expects a
        // DispatchLambda that yields a ProductEvent.
        switch (this.id) {
            case 3:
                return (SearchResultsAction.Update) ((ResultsMapper) this.target).invoke(obj);
            default:
                return (ProductEvent) ((DispatchLambda) this.target).invoke(obj);
        }
    }
}
