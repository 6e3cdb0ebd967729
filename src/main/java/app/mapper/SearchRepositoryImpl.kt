/*
 * Fetches search data for the SearchDataSource interface by sending GraphQL queries through
 * serviceHolder.service and handing each response to a mapper. The private extension functions at
 * the end turn the domain parameters into SearchQueryInput, including filters and sort order.
 * Three of the four queries switch to ioDispatcher and run inside a try that catches every
 * Throwable. When anything fails, including the mapping, they return whatever logger.logException
 * yields. Suggestions go through operationExecutor instead, and the class holds only its
 * constructor values.
 */
package app.mapper

import accessory.query.GetPropertyExplanationArticleQuery
import accessory.query.GetSearchPageQuery
import accessory.query.GetSearchResultQuery
import accessory.query.SearchSuggestionQuery
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.domain.SearchQuery
import app.analytics.core.GraphQLOptionalInputValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mapper2.ExplanationFilterResultsMapper
import app.mapper2.ProductSearchResultsMapper
import app.mapper2.SearchResultsPageMapper
import monitoring.Logger
import network.query
import app.provider2.OperationExecutor
import app.graphql.SearchFilterInput
import app.graphql.SearchPageInput
import app.graphql.SearchQueryInput
import app.graphql.SortOption
import search.FilterExplanation
import search.SearchDataSource
import search.SearchFilter
import search.SearchPageParameters
import search.SearchParameters
import search.SearchResultPage
import search.SortOrder
import suggestion.Suggestions

class SearchRepositoryImpl(
    private val logger: Logger,
    private val serviceHolder: SearchServiceHolder,
    private val resultMapper: ProductSearchResultsMapper,
    private val searchPageMapper: SearchResultsPageMapper,
    private val facetsMapper: ExplanationFilterResultsMapper,
    private val coroutineContext: ProductDetailsMapper,
    private val operationExecutor: OperationExecutor,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    SearchDataSource {
    /**
     * Returns the mapped explanation for one property within one product type; a missing or empty
     * article counts as a failure instead of being mapped.
     */
    override suspend fun getFacetsExplanation(
        propertyId: String,
        productTypeId: String
    ): Resource<FilterExplanation?> =
        withContext(ioDispatcher) {
            try {
                with(
                    serviceHolder.service.query(
                        GetPropertyExplanationArticleQuery(
                            propertyId = propertyId,
                            productTypeId = productTypeId
                        )
                    )
                ) {
                    // isNullOrEmpty is true when data, the article or its blocks are null, or when
                    // blocks has no elements; each of these cases takes the throw below.
                    if (data?.propertyExplanationArticle?.blocks.isNullOrEmpty()) {
                        // Thrown inside the try, so it is caught and logged below with both ids in
                        // the message, and the caller gets the logException result.
                        throw IllegalStateException("Empty filter explanation for $propertyId/$productTypeId")
                    }

                    facetsMapper.map(this)
                }
            } catch (e: Throwable) {
                // The value of logException becomes the method's Resource, for query errors,
                // mapping errors and the empty-article throw alike.
                logger.logException(
                    "SearchRepositoryImpl",
                    "getFacetsExplanation",
                    e,
                    emptyMap()
                )
            }
        }

    /**
     * Sends the query with mobileDocuments taken from isExplicitSearch and with the postal code
     * wrapped as an optional input.
     */
    override suspend fun getSearchResults(parameters: SearchParameters): Resource<SearchResultPage> =
        withContext(ioDispatcher) {
            try {
                // toResultsRequest fills query only for a StringQuery and path only for a
                // PathQuery; a StringQuery "tv" sends query "tv" and a path wrapping null, and any
                // other SearchQuery sends neither.
                resultMapper.map(
                    serviceHolder.service.query(
                        GetSearchResultQuery(
                            searchQuery = parameters.toResultsRequest(),
                            postCode = GraphQLOptionalInputValue(parameters.postalCode)
                        )
                    )
                )
            } catch (e: Throwable) {
                logger.logException(
                    "SearchRepositoryImpl",
                    "productSearch",
                    e,
                    emptyMap()
                )
            }
        }

    /**
     * Uses no withContext or try here; operationExecutor.execute gets the query as a lambda
     * together with the coroutineContext field and produces the Result.
     */
    override suspend fun getSuggestions(productId: String): Result<Suggestions> =
        operationExecutor.execute(
            {
                serviceHolder.service.query(
                    SearchSuggestionQuery(productId)
                )
            },
            coroutineContext
        )

    /**
     * Follows the same flow as getSearchResults, but toPageRequest always sends mobileDocuments as
     * false, and the result type allows a null page.
     */
    override suspend fun getSearchPage(parameters: SearchPageParameters): Resource<SearchResultPage?> =
        withContext(ioDispatcher) {
            try {
                searchPageMapper.map(
                    serviceHolder.service.query(
                        GetSearchPageQuery(
                            searchQuery = parameters.toPageRequest(),
                            postCode = GraphQLOptionalInputValue(parameters.postalCode)
                        )
                    )
                )
            } catch (e: Throwable) {
                logger.logException(
                    "SearchRepositoryImpl",
                    "getSearchPage",
                    e,
                    emptyMap()
                )
            }
        }


    /**
     * Builds the search input sent with the search page query.
     */
    private fun SearchPageParameters.toPageRequest() =
        SearchQueryInput(
            query = GraphQLOptionalInputValue((searchQuery as? SearchQuery.StringQuery)?.query),
            path = GraphQLOptionalInputValue((searchQuery as? SearchQuery.PathQuery)?.path),
            pagination = SearchPageInput(page),
            sortOption = sortOption.toSortOrder(),
            mobileDocuments = false,
            filters = GraphQLOptionalInputValue(filters.mapFilters()),
            navigationArguments = GraphQLOptionalInputValue(navigationNodeIds)
        )

    /**
     * Builds the search input sent with the search results query.
     */
    private fun SearchParameters.toResultsRequest() =
        SearchQueryInput(
            query = GraphQLOptionalInputValue((searchQuery as? SearchQuery.StringQuery)?.query),
            path = GraphQLOptionalInputValue((searchQuery as? SearchQuery.PathQuery)?.path),
            pagination = SearchPageInput(page),
            sortOption = sortOption.toSortOrder(),
            mobileDocuments = isExplicitSearch,
            filters = GraphQLOptionalInputValue(filters.mapFilters()),
            navigationArguments = GraphQLOptionalInputValue(navigationNodeIds)
        )

    /**
     * Keeps the order and count of the filters; an empty list stays an empty list and is still
     * sent wrapped.
     */
    private fun List<SearchFilter>.mapFilters(): List<SearchFilterInput> =
        map { SearchFilterInput(key = it.key, value = it.value) }

    /**
     * As an expression this when must cover every SortOrder value, so a new value will not compile
     * until it is mapped here.
     */
    private fun SortOrder.toSortOrder() =
        when (this) {
            SortOrder.RELEVANCE -> SortOption.Relevance
            SortOrder.HIGHEST_PRICE -> SortOption.HighestPrice
            SortOrder.LOWEST_PRICE -> SortOption.LowestPrice
            // The GraphQL names differ from the domain ones: best selling is sent as MostSold and
            // highest rated as BestReviewed.
            SortOrder.BEST_SELLING -> SortOption.MostSold
            SortOrder.HIGHEST_RATED -> SortOption.BestReviewed
        }
}
