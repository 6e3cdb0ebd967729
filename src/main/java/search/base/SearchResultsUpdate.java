/*
 * Turns an InitialSearchResult into the next BaseSearchViewState for the search screen. j first
 * stores the raw result in the facets view model's tempSearchResults under the state's
 * filterStoreId. It then builds an empty-label state when totalResults is zero, or otherwise a
 * Content state with mapped cards, segments, filter status and a second-chance flag. The label and
 * the flag use the query held in this object, while the returned state keeps the query already in
 * the incoming state.
 */
package search.base;

import java.util.ArrayList;
import java.util.List;

import app.account.UserPreferredStore;
import eu.telmetix.shop.R;
import eu.telmetix.shop.common.presentation.SearchQueryViewState;
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult;
import app.search.filter.SearchResultViewModel;
import app.featureflag.FeatureFlag;
import filters.FilterStore;
import app.product2.RelevantSegment;
import search.InitialSearchResult;
import app.secondchance2.ProductCompareState;
import app.secondchance2.SearchFilterState;
import segments.SegmentItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsUpdate implements oj1.l_2 {
    public final InitialSearchResult response;
    public final SearchViewModel state;
    public final SearchQueryViewState query;
    /**
     * Passed as is to the card mapping, together with the products.
     */
    public final List selectedFilters;

    public SearchResultsUpdate(SearchViewModel searchViewModel, InitialSearchResult initialSearchResult, SearchQueryViewState searchQuery, List filters) {
        this.state = searchViewModel;
        this.response = initialSearchResult;
        this.query = searchQuery;
        this.selectedFilters = filters;
    }

    @Override
    public final Object j(Object p1) {
        List relevantSegmentState;
        String path;

        BaseSearchViewState searchViewState2 = (BaseSearchViewState) p1;
        SearchViewModel resultViewModel = this.state;
        SearchResultViewModel resultItemViewModel = resultViewModel.facetsViewModel;
        // facetsViewModel and filterStore must be set on the view model before j runs; otherwise j
        // throws before storing anything.
        if (resultItemViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("facetsViewModel");
            throw null;
        }
        long resultViewModel3 = searchViewState2.filterStoreId;
        InitialSearchResult searchResult = this.response;
        // This store runs before the zero check, so results with no hits are recorded under the
        // same key too.
        resultItemViewModel.tempSearchResults.put(resultViewModel3, new TempSearchResult(searchResult.products, searchResult.totalResults, searchResult.nextPage, searchResult.facets, searchResult.isSubscriptionSearchResult, searchResult.productTypeIds));
        int i = searchResult.totalResults;
        boolean z;

        BaseSearchViewState.ContentViewState searchResultViewModel;
        SearchQueryViewState currentQuery = searchViewState2.query;
        SearchQueryViewState query = this.query;

        // Example: totalResults 0 for a string query with input "shoes" gives
        // EmptyLabelViewState("shoes"); a query of any other subtype throws
        // NoWhenBranchMatchedException.
        if (i == 0) {
            if (query instanceof SearchQueryViewState.PathSearchQueryViewState) {
                path = ((SearchQueryViewState.PathSearchQueryViewState) query).getPath();
            } else {
                if (!(query instanceof SearchQueryViewState.StringSearchQueryViewState)) {
                    throw new NoWhenBranchMatchedException();
                }
                path = ((SearchQueryViewState.StringSearchQueryViewState) query).getInput();
            }

            searchResultViewModel = new BaseSearchViewState.ContentViewState.EmptyLabelViewState(path);
        } else {
            ProductCompareState resultItem2 = resultViewModel.resultsMapper;
            FilterStore filterStore = resultViewModel.filterStore;
            if (filterStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filterStore");
                throw null;
            }
            boolean resultTable = filterStore.hasSelectedFilters();
            UserPreferredStore filterPageId = resultViewModel.searchHistory;
            // Cards are built by resultsMapper.stockState from the products, the view model's
            // searchHistory, the subscription flag and selectedFilters.
            ArrayList persistedState = resultItem2.stockState.map(searchResult.products, filterPageId, searchResult.isSubscriptionSearchResult, selectedFilters);

            SearchFilterState.Content isVisitingStoreCta = new SearchFilterState.Content(resultTable);

            // When the SEGMENTS_SEARCH flag is off, the response's segments are ignored and
            // aj1.b0_2.a is used in their place.
            if (resultItem2.priceState.isEnabled(FeatureFlag.SEGMENTS_SEARCH)) {
                Iterable<RelevantSegment> segments = (Iterable) searchResult.segments;
                ArrayList segmentItems = new ArrayList<>(aj1.s_2.r(segments, 10));
                relevantSegmentState = segmentItems;

                for (RelevantSegment item : segments) {
                    segmentItems.add(new SegmentItem(item.label, item.basePath));
                }
            } else {
                relevantSegmentState = aj1.b0_2.a;
            }

            // A string query never yields a path here, so its second-chance flag is always false.
            if (query instanceof SearchQueryViewState.PathSearchQueryViewState) {
                path = ((SearchQueryViewState.PathSearchQueryViewState) query).getPath();
            } else {
                path = null;
            }

            if (path != null) {
                // The path is checked against the localized second_chances string through
                // lm1.s_2.v, and the result becomes the last Content argument.
                z = lm1.s_2.v(path, resultItem2.ratingState.getString(R.string.second_chances), false);
            } else {
                z = false;
            }
            searchResultViewModel = new BaseSearchViewState.ContentViewState.Content(persistedState, searchResult.nextPage, isVisitingStoreCta, relevantSegmentState, false, searchResult.isSubscriptionSearchResult, z);
        }

        // currentQuery comes from the incoming state, so the stored query is not switched to
        // this.query.
        return BaseSearchViewState.copy$default(
                searchViewState2,
                false,
                searchResultViewModel,
                false,
                currentQuery,
                null,
                91
        );
    }
}
