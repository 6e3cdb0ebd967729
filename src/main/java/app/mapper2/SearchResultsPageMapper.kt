/*
 * Maps a paged search response to a SearchResultPage that holds the result count, the next page
 * number and the products mapped by the inherited mapProducts. When the products fragment is
 * absent it returns an error. The message quotes the response errors if there are any.
 */
package app.mapper2

import accessory.query.GetSearchPageQuery
import app.analytics.core.ApiResponse
import app.di.providers.PersonalDiscountMapper
import app.di.providers.PromotionalContentMapper
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import logging.Logger
import search.SearchResultPage

class SearchResultsPageMapper(
    logger: Logger,
    personalDiscountMapper: PersonalDiscountMapper,
    promotionalContentMapper: PromotionalContentMapper,
    mapperArgs: EmptyMapperArgs,
) : SearchResultsMapper<GetSearchPageQuery.Data, SearchResultPage>(logger, personalDiscountMapper, promotionalContentMapper, mapperArgs) {

    override fun map(searchResultData: ApiResponse<GetSearchPageQuery.Data>): Resource<SearchResultPage> {
        val searchResultsProductsFragment =
            searchResultData.data?.searchResult?.searchResultsProductsFragment
        return if (searchResultsProductsFragment != null) {
            val products = mapProducts(searchResultsProductsFragment.products)
            val resultCount = searchResultsProductsFragment.resultCount
            // A next page is offered only while currentPage is below pageCount. Page 1 of 4 gives
            // 2, and page 4 of 4 gives null.
            val nextPage = if (searchResultsProductsFragment.currentPage < searchResultsProductsFragment.pageCount) {
                searchResultsProductsFragment.currentPage + 1
            } else {
                null
            }
            Resource.Success(SearchResultPage(resultCount, nextPage, products))
        } else {
            // Interpolates any response errors into the message. When there are none, a generic
            // no-data message is used instead.
            searchResultData.errors?.let {
                Resource.Error(ErrorEntity.UnknownError(Throwable("SearchResultsPageMapper result data is null $it")))
            } ?: Resource.Error(ErrorEntity.UnknownError(Throwable("No SearchResultsPageMapper result data to parse")))
        }
    }
}
