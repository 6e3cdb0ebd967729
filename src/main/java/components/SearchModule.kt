package components

import accessory.query.GetSearchPageQuery
import accessory.query.SearchSuggestionQuery
import app.analytics.core.ArgumentValue
import app.graphql.SearchPageInput
import app.graphql.SearchQueryInput
import app.graphql.SortOption
import com.apollographql.apollo3.api.Optional
import app.account.AccountRepository
import app.mapper.ProductDetailsMapper
import app.provider2.OperationExecutor
import app.searchhistory.SearchHistory
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.domain.SearchQuery
import com.apollographql.apollo3.ApolloClient
import currency.CurrencyFormatter
import eu.telmetix.shop.presentation.search.results.SearchPageSource
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry
import search.FacetsRequest
import search.SearchDataSource
import search.SearchPageParameters

/**
 * The search screen's products that the app's graph does not hold, made once for each main
 * activity: the search history, kept for the activity's lifetime, newest entry first; the account,
 * which no source reads yet (`app/account2/AccountRepositoryImpl.kt` is another version), so the
 * hint greets no one; and the search source, which the app does not hold yet
 * (`app/mapper/SearchRepositoryImpl.kt` is another version): it asks the suggestions as that
 * repository does (the graph's Apollo client through the executor and ProductDetailsMapper), while
 * its product searches and facets find nothing. A typed query's or a category's results page is asked as
 * that repository's getSearchPage asks it; its mapper to the domain's page
 * (`app/mapper2/SearchResultsPageMapper.kt`) is of another version, so the page is read as the
 * query's products fragment.
 */
class SearchModule {

    val searchHistory = object : SearchHistory {
        private val history = mutableListOf<SearchHistoryEntry>()

        override val entries get() = history.toList()

        /** A repeated entry moves to the top rather than standing twice. */
        override fun add(entry: SearchHistoryEntry) {
            history.remove(entry)
            history.add(0, entry)
        }

        override fun remove(entry: SearchHistoryEntry) {
            history.remove(entry)
        }

        override fun clear() = history.clear()
    }

    fun accountRepository() = object : AccountRepository {
        override suspend fun load() = throw ErrorEntity.NullDataError
    }

    fun searchDataSource(apiClient: ApolloClient, executor: OperationExecutor) = object : SearchDataSource {
        private val notHeld = Resource.Error(ErrorEntity.NullDataError)

        override suspend fun searchProducts(searchQuery: String, postalCode: String) = notHeld

        override suspend fun searchProductsPage(parameters: SearchPageParameters) = notHeld

        override suspend fun getSuggestions(query: String) = executor.execute(
            { apiClient.query(SearchSuggestionQuery(query)).execute() },
            ProductDetailsMapper(CurrencyFormatter()),
        )

        override suspend fun fetchFacets(parameters: FacetsRequest) = notHeld
    }

    /**
     * The first page of the products a typed query or a category's path finds, by relevance, as
     * SearchRepositoryImpl's toPageRequest builds the input (no filters or navigation nodes, no
     * postal code).
     */
    fun searchPage(apiClient: ApolloClient, executor: OperationExecutor): SearchPageSource = { query ->
        val input = SearchQueryInput(
            query = (query as? SearchQuery.StringQuery)?.let { ArgumentValue.GraphQLOptionalInputValue(it.query) } ?: ArgumentValue.Absent,
            path = (query as? SearchQuery.PathQuery)?.let { ArgumentValue.GraphQLOptionalInputValue(it.path) } ?: ArgumentValue.Absent,
            page = SearchPageInput(1),
            sortOption = SortOption.Relevance,
            isExplicitSearch = false,
            filters = ArgumentValue.GraphQLOptionalInputValue(emptyList()),
            navigationNodeIds = ArgumentValue.Absent,
        )
        executor.execute(
            { apiClient.query(GetSearchPageQuery(input, Optional.Present(null))).execute() },
            { data -> data.searchResult?.searchResultsProductsFragment ?: throw ErrorEntity.NullDataError },
        )
    }
}
