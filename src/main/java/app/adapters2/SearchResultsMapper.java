/*
 * Holds two callbacks over a captured target and argument, chosen by id. Id 0 logs the TV type
 * picked in AR. Any other id is a reducer that merges a new search-results page into the current
 * view state, using the view model's filters, display settings and favorites.
 */
package app.adapters2;

import kotlin.Unit;
import app.display.DisplaySettings;
import app.filters.FilterStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.searchresults.FilterButton;
import app.searchresults.SearchResultsUiMapper;
import eu.telmetix.shop.analytics.client.event.firebase.ARTvTypeSelectedEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import search.SearchProduct;
import search.base.BaseSearchViewState;
import search.base.SearchViewModel;
import search.Facet;
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult;

import java.util.List;

public final class SearchResultsMapper implements Function1 {
    public final int id;
    public final Object target;
    public final Object argument;

    public SearchResultsMapper(Object obj, Object obj2, int i) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        switch (this.id) {
            case 0: {
                ARSessionPresenter presenter = (ARSessionPresenter) this.target;
                ARSessionAction.TvTypeClicked action = (ARSessionAction.TvTypeClicked) this.argument;
                // The parameter p is ignored; the event uses the tracking name of the TV type from
                // the captured click action.
                presenter.tracker.track(new ARTvTypeSelectedEvent(action.tvType.getTrackingName()));
                return Unit.INSTANCE;
            }
            default: {
                // Here target must be the SearchViewModel and argument the fetched result, while p
                // is the current state to reduce.
                SearchViewModel viewModel = (SearchViewModel) this.target;
                TempSearchResult result = (TempSearchResult) this.argument;
                BaseSearchViewState state = (BaseSearchViewState) p;
                BaseSearchViewState.Content content = state.content;
                // Only a state already showing results is updated with the new page.
                if (content instanceof BaseSearchViewState.Content.Results) {
                    SearchResultsUiMapper mapper = viewModel.resultsMapper;
                    BaseSearchViewState.Content.Results results = (BaseSearchViewState.Content.Results) content;
                    List<SearchProduct> products = result.getProducts();
                    result.getTotalResults();
                    Integer nextPage = result.getNextPage();
                    List<Facet> facets = result.getFacets();
                    boolean hasSubscription = result.getHasSubscription();
                    result.getProductTypeIds();
                    // Product and facet lists must be non-null, otherwise a parameter check throws
                    // before any state is built.
                    Intrinsics.checkNotNullParameter(products, "products");
                    Intrinsics.checkNotNullParameter(facets, "facets");
                    FilterStore filterStore = viewModel.filterStore;
                    if (filterStore == null) {
                        // filterStore is set later than construction; reading it before then
                        // throws instead of returning null.
                        Intrinsics.throwUninitializedPropertyAccessException("filterStore");
                        throw null;
                    }
                    // The filter button shows as active only when the store reports active
                    // filters.
                    boolean hasActiveFilters = filterStore.hasActiveFilters();
                    DisplaySettings displaySettings = viewModel.displaySettings;
                    List<String> favoriteIds = viewModel.favoriteIds;
                    // The integers 88 and 120 are copy bitmasks marking which arguments keep their
                    // current value; the new results replace products, next page, filter button
                    // and subscription flag, while the outer copy puts in the new results and
                    // resets the leading and third flags to false.
                    state = BaseSearchViewState.copy$default(state, false,
                            BaseSearchViewState.Content.Results.copy$default(results,
                                    mapper.productMapper.map(products, displaySettings, hasSubscription, favoriteIds), nextPage,
                                    new FilterButton.Visible(hasActiveFilters), false, hasSubscription, 88),
                            false, null, null, 120);
                }
                // A state whose content is not Results comes back unchanged, so a page arriving
                // during loading or empty states is dropped.
                return state;
            }
        }
    }
}
