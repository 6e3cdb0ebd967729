/*
 * Builds a full SearchResult from a search API response, or returns an error Resource when the
 * results fragment is missing. The inherited mapProducts maps the products. This method works out
 * the paging, converts each facet from its range or value variant, reads the applied product type
 * ids and finds the subscription flag among the boolean filters.
 */
package app.mapper2

import accessory.query.GetSearchResultQuery
import app.analytics.core.ApiResponse
import app.di.providers.PersonalDiscountMapper
import app.di.providers.PromotionalContentMapper
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import logging.Logger
import search.Facet
import search.FacetValue
import search.PropertyExplanationMetaData
import search.RangeFacet
import search.SearchResult
import search.ValueFacet

class ProductSearchResultsMapper(
    logger: Logger,
    personalDiscountMapper: PersonalDiscountMapper,
    promotionalContentMapper: PromotionalContentMapper,
    mapperArgs: EmptyMapperArgs,
) : SearchResultsMapper<GetSearchResultQuery.Data, SearchResult>(logger, personalDiscountMapper, promotionalContentMapper, mapperArgs) {
    override fun map(searchResultData: ApiResponse<GetSearchResultQuery.Data>): Resource<SearchResult> {
        // Without the results fragment there is nothing to map, so the method returns early with
        // an error instead of an empty result.
        val searchResultsFragment = searchResultData.data?.searchResult?.searchResultsFragment
            ?: return if (searchResultData.errors == null) {
                Resource.Error(ErrorEntity.UnknownError(Throwable("No ProductSearchResultsMapper result data to parse")))
            } else {
                Resource.Error(ErrorEntity.UnknownError(Throwable("No ProductSearchResultsMapper result data to parse")))
            }
        val searchResultsProductsFragment = searchResultsFragment.searchResultsProductsFragment
        val products = mapProducts(searchResultsProductsFragment.products)
        val resultCount = searchResultsProductsFragment.resultCount
        // A next page exists only while currentPage is below pageCount. Page 2 of 5 gives 3, and
        // page 5 of 5 gives null.
        val nextPage = if (searchResultsProductsFragment.currentPage < searchResultsProductsFragment.pageCount) {
            searchResultsProductsFragment.currentPage + 1
        } else {
            null
        }
        // Each facet is tried first as a range facet and then as a value facet. A facet that is
        // neither comes out null, and mapNotNull drops it.
        val facets: List<Facet> = searchResultsFragment.facets.mapNotNull { facet ->
            facet.onRangeFacet?.run {
                RangeFacet(name, displayName, trackingValue, minValue, maxValue, selectedLowerBound, selectedUpperBound)
            } ?: facet.onValueFacet?.run {
                ValueFacet(
                    displayName,
                    trackingValue,
                    values.map {
                        FacetValue(it.count, it.name, it.value, it.displayName, it.trackingValue, it.isSelected)
                    },
                    propertyExplanationMetaData?.run {
                        PropertyExplanationMetaData(propertyId = propertyId, productTypeId = productTypeId)
                    },
                )
            }
        }
        val productTypeIds: List<String> = searchResultsFragment.appliedFilters.productTypeIds
        // Skips null filter lists and null entries, keeps only the boolean items, and takes the
        // value of the first one keyed hasSubscription.
        val hasSubscriptionValueFromAppliedFilters =
            searchResultsFragment.filters?.mapNotNull { it?.onBooleanFilterItem }
                ?.firstOrNull { it.key == "hasSubscription" }?.value
        // Defaults to false when no "hasSubscription" value is set
        val searchResultsAreFromSubscriptionCatalogue =
            hasSubscriptionValueFromAppliedFilters ?: false
        return Resource.Success(
            SearchResult(
                products,
                resultCount,
                nextPage,
                facets,
                searchResultsAreFromSubscriptionCatalogue,
                productTypeIds,
            ),
        )
    }
}
