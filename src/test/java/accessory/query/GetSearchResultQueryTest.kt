/*
 * Parses a search-results response for GetSearchResultQuery and checks that filters and facets,
 * both polymorphic lists, are each read into the inline fragment named by the item's __typename.
 * An item whose typename has no fragment, OtherFilterItem, still yields a list entry, but its
 * fragment field is null. The same searchResult object also carries the products fragment, which
 * is checked last. No scalar adapters are passed, so the parse uses the default set.
 */
package accessory.query

import app.analytics.core.ArgumentValue
import app.catalog.search2.SearchResultsFragment
import app.graphql.SearchPageInput
import app.graphql.SearchQueryInput
import app.graphql.SortOption
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class GetSearchResultQueryTest {

    @Test
    fun readsEachFacetAndFilterAsTheFragmentOfItsType() {
        // The arguments are positional and in the same order as the named ones in the search-page
        // test: text, path, page, sort option, explicit flag, filters and navigation node ids.
        val input = SearchQueryInput(
            ArgumentValue.GraphQLOptionalInputValue("tv"), ArgumentValue.Absent, SearchPageInput(1),
            SortOption.Relevance, true, ArgumentValue.Absent, ArgumentValue.Absent,
        )
        val result = GetSearchResultQuery(input, Optional.Present(null)).parseJsonResponse(
            """
            {"data":{"searchResult":{"__typename":"SearchResults",
              "filters":[{"__typename":"BooleanFilterItem","value":true,"key":"hasSubscription"},{"__typename":"OtherFilterItem"}],
              "appliedFilters":{"productTypeIds":["t1"]},
              "facets":[{"__typename":"ValueFacet","displayName":"Brand","trackingValue":"brand","values":[
                  {"name":"lg","displayName":"LG","value":"lg","count":3,"isSelected":false,"trackingValue":"lg"}],
                  "propertyExplanationMetaData":{"productTypeId":"t1","propertyId":"p1"}},
                {"__typename":"RangeFacet","displayName":"Price","name":"price","trackingValue":"price","minValue":10.0,
                  "maxValue":99.0,"selectedLowerBound":null,"selectedUpperBound":50.0,"propertyExplanationMetaData":null}],
              "resultCount":0,"pageCount":0,"currentPage":1,"pageSize":24,"products":[]}}}
            """.trimIndent(),
        ).data?.searchResult?.searchResultsFragment!!

        // map keeps the list length, so the OtherFilterItem entry shows up as a null second
        // element instead of being dropped.
        assertEquals(
            listOf(SearchResultsFragment.OnBooleanFilterItem(true, "hasSubscription"), null),
            result.filters?.map { it?.onBooleanFilterItem },
        )
        // The facets destructure in JSON order: the ValueFacet first, then the RangeFacet.
        val (brand, price) = result.facets
        assertEquals(
            SearchResultsFragment.OnValueFacet(
                "Brand", "brand", listOf(SearchResultsFragment.Value("lg", "LG", "lg", 3, false, "lg")),
                SearchResultsFragment.PropertyExplanationMetaData("t1", "p1"),
            ),
            brand.onValueFacet,
        )
        assertEquals(null, brand.onRangeFacet)
        // The expected arguments follow the selection order: display name, name, tracking value,
        // min 10.0, max 99.0, a null lower bound, an upper bound of 50.0 and null metadata.
        assertEquals(
            SearchResultsFragment.OnRangeFacet("Price", "price", "price", 10.0, 99.0, null, 50.0, null),
            price.onRangeFacet,
        )
        // pageSize comes from the products fragment spread on the same searchResult object, so the
        // 24 is read from the same JSON as the facets.
        assertEquals(24, result.searchResultsProductsFragment.pageSize)
    }
}
