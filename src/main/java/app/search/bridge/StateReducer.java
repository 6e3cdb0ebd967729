/*
 * Provides four pure transforms, picked by the kind fixed at construction, each returning a new
 * value and leaving its argument untouched. They move a search state to loading content, move a
 * login state to success content, turn a product click intent into a view-product action, and set
 * a product hub state to idle.
 */
package app.search.bridge;

import kotlin.jvm.functions.Function1;
import app.renbebex.RenbeBexViewState;
import eu.telmetix.shop.presentation.search.SearchViewState;
import eu.telmetix.shop.presentation.search.results.SearchResultsAction;
import eu.telmetix.shop.presentation.search.results.SearchResultsIntent;
import eu.telmetix.shop.producthub.presentation.ProductHubViewState;
import login.LoginViewState;

public final class StateReducer implements Function1 {
    public final int $kind;

    public StateReducer(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch ($kind) {
            case 0:
                return SearchViewState.copy$default((SearchViewState) arg0, null,
                        SearchViewState.ContentViewState.LoadingContentViewState.INSTANCE, 5);
            case 1: {
                LoginViewState state = (LoginViewState) arg0;
                return LoginViewState.copy$default(state, LoginViewState.LoginViewStateContent.SuccessContent.INSTANCE);
            }
            case 2: {
                SearchResultsIntent.ProductIntent.ItemClickedIntent clickIntent = (SearchResultsIntent.ProductIntent.ItemClickedIntent) arg0;
                // Only the product id carries over; any other data on the click intent is dropped.
                return new SearchResultsAction.ViewProductIntent(clickIntent.productId);
            }
            default: {
                RenbeBexViewState it = (RenbeBexViewState) arg0;
                // The Idle instance replaces the hub state, whatever it was before.
                return RenbeBexViewState.copy$default(it, ProductHubViewState.Idle.INSTANCE);
            }
        }
    }
}
