package components

import accessory.query.GetPropertyExplanationArticleQuery
import accessory.query.GetSearchPageQuery
import accessory.query.SearchSuggestionQuery
import app.analytics.core.ArgumentValue
import app.graphql.SearchPageInput
import app.graphql.SearchQueryInput
import app.graphql.SortOption
import com.apollographql.apollo3.api.Optional
import app.mapper.ProductDetailsMapper
import app.provider2.OperationExecutor
import app.searchhistory.SearchHistory
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.SearchQuery
import com.apollographql.apollo3.ApolloClient
import currency.CurrencyFormatter
import eu.telmetix.shop.presentation.search.results.SearchPageSource
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry
import accessory.query.GetSearchResultQuery
import app.catalog.search2.SearchResultsFragment
import app.content.blocks.IntroductionContentBlock
import app.content.blocks.TextAndImageContentBlock
import app.content.blocks.TextContentBlock
import app.content.blocks.VideoContentBlock
import app.graphql.SearchFilterInput
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult
import filterstore.FilterStoreProvider
import search.Facet
import search.FacetValue
import search.FacetsRequest
import search.FilterExplanation
import search.PropertyExplanationMetaData
import search.RangeFacet
import search.SearchDataSource
import search.SearchFilter
import search.SearchPageParameters
import search.SearchParameters
import search.SearchRepository
import search.SortOrder
import search.ValueFacet

/**
 * The search screen's products that the app's graph does not hold, made once for each main
 * activity: the search history, kept for the activity's lifetime, newest entry first; and the search source, which the app does not hold yet
 * (`app/mapper/SearchRepositoryImpl.kt` is another version): it asks the suggestions as that
 * repository does (the graph's Apollo client through the executor and ProductDetailsMapper), while
 * its product searches and facets find nothing. A typed query's or a category's results page is asked as
 * that repository's getSearchPage asks it; its mapper to the domain's page
 * (`app/mapper2/SearchResultsPageMapper.kt`) is of another version, so the page is read as the
 * query's products fragment. A facet's explanation (the interface's two-id `searchProducts`, the
 * other version's `getFacetsExplanation`) is asked as that repository asks it
 * (`GetPropertyExplanationArticleQuery`), its blocks mapped as `app/mapper2/ExplanationFilterResultsMapper.kt`
 * (another version, over other block fields) maps them; no article, or one without blocks, is an error, as there.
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

    /** The results pages' filter stores, by page (the results and their filter screen share one). */
    val filterStores = FilterStoreProvider()

    fun searchDataSource(apiClient: ApolloClient, executor: OperationExecutor) = object : SearchDataSource {
        private val notHeld = Resource.Error(ErrorEntity.NullDataError)

        override suspend fun searchProducts(propertyId: String, productTypeId: String): Resource<FilterExplanation> {
            val result = executor.execute(
                { apiClient.query(GetPropertyExplanationArticleQuery(propertyId = propertyId, productTypeId = productTypeId)).execute() },
                { data -> data.propertyExplanationArticle?.takeIf { it.blocks.isNotEmpty() }?.toFilterExplanation() ?: throw ErrorEntity.NullDataError },
            )
            return when (result) {
                is Result.Success -> Resource.Success(result.value)
                else -> Resource.Error(ErrorEntity.NullDataError)
            }
        }

        override suspend fun searchProductsPage(parameters: SearchPageParameters) = notHeld

        override suspend fun getSuggestions(query: String) = executor.execute(
            { apiClient.query(SearchSuggestionQuery(query)).execute() },
            ProductDetailsMapper(CurrencyFormatter()),
        )

        override suspend fun fetchFacets(parameters: FacetsRequest) = notHeld
    }

    /**
     * The first page of the products a typed query or a category's path finds with the chosen
     * filters, in the chosen order, as SearchRepositoryImpl's toPageRequest builds the input (no
     * navigation nodes, no postal code).
     */
    fun searchPage(apiClient: ApolloClient, executor: OperationExecutor): SearchPageSource = { query, filters, order ->
        val input = SearchQueryInput(
            query = (query as? SearchQuery.StringQuery)?.let { ArgumentValue.GraphQLOptionalInputValue(it.query) } ?: ArgumentValue.Absent,
            path = (query as? SearchQuery.PathQuery)?.let { ArgumentValue.GraphQLOptionalInputValue(it.path) } ?: ArgumentValue.Absent,
            page = SearchPageInput(1),
            sortOption = order.toSortOption(),
            isExplicitSearch = false,
            filters = ArgumentValue.GraphQLOptionalInputValue(filters.map { SearchFilterInput(it.key, it.value) }),
            navigationNodeIds = ArgumentValue.Absent,
        )
        executor.execute(
            { apiClient.query(GetSearchPageQuery(input, Optional.Present(null))).execute() },
            { data -> data.searchResult?.searchResultsProductsFragment ?: throw ErrorEntity.NullDataError },
        )
    }

    /**
     * The search that the filter screen reloads its facets through: the results of the query with
     * the chosen filters, navigation nodes and sort order, asked as the left-out
     * `SearchRepositoryImpl.getSearchResults` asks them (`GetSearchResultQuery`), their count and
     * facets mapped as `app/mapper2/ProductSearchResultsMapper.kt` (another version) maps them. The
     * filter screen reads no products of it, so none are mapped.
     */
    internal fun searchRepository(apiClient: ApolloClient, executor: OperationExecutor) = object : SearchRepository {
        override suspend fun fetchFacets(parameters: SearchParameters): Resource<TempSearchResult> {
            val query = parameters.searchQuery
            val input = SearchQueryInput(
                query = (query as? SearchQuery.StringQuery)?.let { ArgumentValue.GraphQLOptionalInputValue(it.query) } ?: ArgumentValue.Absent,
                path = (query as? SearchQuery.PathQuery)?.let { ArgumentValue.GraphQLOptionalInputValue(it.path) } ?: ArgumentValue.Absent,
                page = SearchPageInput(parameters.page),
                sortOption = parameters.sortOption.toSortOption(),
                isExplicitSearch = parameters.isExplicitSearch,
                filters = ArgumentValue.GraphQLOptionalInputValue(parameters.filters.map { SearchFilterInput(it.key, it.value) }),
                navigationNodeIds = parameters.navigationNodeIds?.let { ArgumentValue.GraphQLOptionalInputValue(it) } ?: ArgumentValue.Absent,
            )
            val result = executor.execute(
                { apiClient.query(GetSearchResultQuery(input, Optional.Present(parameters.postalCode))).execute() },
                { data -> data.searchResult?.searchResultsFragment?.toTempSearchResult() ?: throw ErrorEntity.NullDataError },
            )
            return when (result) {
                is Result.Success -> Resource.Success(result.value)
                else -> Resource.Error(ErrorEntity.NullDataError)
            }
        }
    }

    private fun SortOrder.toSortOption() = when (this) {
        SortOrder.RELEVANCE -> SortOption.Relevance
        SortOrder.LOWEST_PRICE -> SortOption.LowestPrice
        SortOrder.HIGHEST_PRICE -> SortOption.HighestPrice
        SortOrder.BEST_SELLING -> SortOption.MostSold
        SortOrder.HIGHEST_RATED -> SortOption.BestReviewed
    }

    /** Each block as its content block; a text-and-image block without its image is left out. */
    private fun GetPropertyExplanationArticleQuery.PropertyExplanationArticle.toFilterExplanation() = FilterExplanation(
        blocks.mapNotNull { block ->
            block.onIntroductionWithSpecialistBlock?.run { IntroductionContentBlock(introduction, specialistImage?.image?.cdnUrl?.toString()) }
                ?: block.onPropertyExplanationTextBlock?.run { TextContentBlock(title, content) }
                ?: block.onPropertyExplanationTextImageBlock?.run { image?.let { TextAndImageContentBlock(title, content, it.cdnUrl.toString()) } }
                ?: block.onPropertyExplanationVideoBlock?.run { VideoContentBlock(title, youtubeId) }
        },
    )

    private fun SearchResultsFragment.toTempSearchResult(): TempSearchResult {
        val page = searchResultsProductsFragment
        val facets: List<Facet> = facets.mapNotNull { facet ->
            facet.onRangeFacet?.run {
                RangeFacet(name, displayName, trackingValue, minValue, maxValue, selectedLowerBound, selectedUpperBound)
            } ?: facet.onValueFacet?.run {
                ValueFacet(
                    displayName,
                    trackingValue,
                    ArrayList(values.map { FacetValue(it.name, it.value, it.displayName, it.count, it.trackingValue, it.isSelected) }),
                    propertyExplanationMetaData?.run { PropertyExplanationMetaData(propertyId = propertyId, productTypeId = productTypeId) },
                )
            }
        }
        return TempSearchResult(
            products = emptyList(),
            totalResults = page.resultCount,
            nextPage = if (page.currentPage < page.pageCount) page.currentPage + 1 else null,
            facets = facets,
            hasSubscription = filters?.mapNotNull { it?.onBooleanFilterItem }?.firstOrNull { it.key == "hasSubscription" }?.value ?: false,
            productTypeIds = appliedFilters.productTypeIds,
        )
    }
}
