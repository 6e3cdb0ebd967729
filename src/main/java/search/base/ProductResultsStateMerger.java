/*
 * Reducer that merges a newly loaded search result page into the state. While results are shown,
 * it maps the page's products using the user's preferred store, the subscription flag and the
 * pending filter ids, combines them with the cards already listed, and records the page's next
 * page value.
 */
package search.base;

import app.account.UserPreferredStore;
import kotlin.jvm.functions.Function1;
import app.productcard.ProductCardViewState;
import app.secondchance2.ProductCompareState;

import search.SearchResultPage;

import searchmapping.SearchProductMapper;

import java.util.Collection;
import java.util.List;

public final class ProductResultsStateMerger
implements Function1 {
    public final SearchResultPage pageResult;
    public final SearchViewModel viewModel;

    public ProductResultsStateMerger(SearchViewModel searchViewModel, SearchResultPage searchResultPage) {
        this.viewModel = searchViewModel;
        this.pageResult = searchResultPage;
    }

    @Override
    public final Object invoke(Object object) {
        BaseSearchViewState baseSearchViewState = (BaseSearchViewState)object;
        BaseSearchViewState.ContentViewState contentViewState = baseSearchViewState.content;
        // Because object is reused as the result, any state without content comes back as the same
        // instance, unchanged.
        object = baseSearchViewState;
        if (contentViewState instanceof BaseSearchViewState.ContentViewState.Content) {
            SearchViewModel searchViewModel = this.viewModel;
            ProductCompareState productCompareState = searchViewModel.resultsMapper;
            // This intermediate copy supplies the existing items and the subscription flag used
            // below.
            BaseSearchViewState.ContentViewState.Content content = BaseSearchViewState.ContentViewState.Content.copy((BaseSearchViewState.ContentViewState.Content)contentViewState, null, null, null, false, false, 111);
            UserPreferredStore userPreferredStore = searchViewModel.searchHistory;
            List<String> list = searchViewModel.pendingFilterIds;
            Collection<ProductCardViewState> items = (Collection)content.items;
            SearchProductMapper searchProductMapper = productCompareState.stockState;
            // The page captured at construction is used here, not one read from the view model.
            SearchResultPage searchResultPage = this.pageResult;
            // append the new page's products to the ones already shown
            object = BaseSearchViewState.copy(baseSearchViewState, false, BaseSearchViewState.ContentViewState.Content.copy(content, aj1.z_2.f0(items, searchProductMapper.mapProducts(searchResultPage.products, userPreferredStore, content.isSubscriptionSearchResult, list)), searchResultPage.nextPage, null, false, false, 124), false, null, null, 123);
        }
        return object;
    }
}
