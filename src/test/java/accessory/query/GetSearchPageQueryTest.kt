/*
 * Parses a full search-page response for GetSearchPageQuery and checks the paging counters and one
 * product read through SearchResultsProductsFragment. The query sets only the search text, page,
 * sort and explicit flag; the other optional inputs are Absent. The response is parsed with
 * parseJsonResponse using the Uri and DateTime scalar adapters. The product's two promo icons show
 * how a polymorphic field is read: the primary icon's typename has no matching inline fragment, so
 * only the typename is kept, while the secondary icon fills OnSearchLegacyPromoIcon1 with its type
 * string mapped to the SearchPromoIconType enum.
 */
package accessory.query

import app.analytics.core.ArgumentValue
import app.catalog.search2.SearchResultsProductsFragment
import app.graphql.DateTimeScalarType
import app.graphql.SearchPageInput
import app.graphql.SearchPromoIconType
import app.graphql.SearchQueryInput
import app.graphql.SortOption
import app.graphql.UriType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.DateTimeAdapter
import graphqladapter.UriAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetSearchPageQueryTest {

    @Test
    fun readsThePageAndEachProductWithItsTypedPromoIcons() {
        // Optional.Present(null) sends the second variable as an explicit null, whereas
        // Optional.Absent would leave it out of the request.
        val query = GetSearchPageQuery(
            SearchQueryInput(
                query = ArgumentValue.GraphQLOptionalInputValue("kettle"),
                path = ArgumentValue.Absent,
                page = SearchPageInput(1),
                sortOption = SortOption.Relevance,
                isExplicitSearch = true,
                filters = ArgumentValue.Absent,
                navigationNodeIds = ArgumentValue.Absent,
            ),
            Optional.Present(null),
        )
        // Registers adapters by scalar type for the Uri fields, such as the image URLs, and for
        // the DateTime fields the fragment selects.
        val scalars = CustomScalarAdapters.Builder()
            .add(UriType.type, UriAdapter())
            .add(DateTimeScalarType.type, DateTimeAdapter())
            .build()

        // The chain ends at the fragment spread on searchResult, so the assertions below test
        // SearchResultsProductsFragment rather than the query's own classes. A null anywhere along
        // the chain leaves page null, and the first assertion then fails on the counters.
        val page = query.parseJsonResponse(
            """
            {"data":{"searchResult":{"__typename":"SearchResults","resultCount":1,"pageCount":1,"currentPage":1,"pageSize":24,
              "products":[{"__typename":"SearchResultProduct","id":"p1","name":"Kettle","salesPrice":{"includingVat":49.99},
                "product":null,"primaryImage":{"__typename":"Image","id":"i1","large":"https://img/l.png","small":"https://img/s.png"},
                "canBeDeliveredNextDay":true,"isComposed":false,"reviewMetadata":{"averageRating":4.5,"count":12},
                "highlights":["1.7 l"],"availableForPickupAtStores":[],"listPrice":null,"productType":{"id":"t1"},
                "energyLabel":null,"coolbluesChoice":{"title":null},"dynamicHighlights":[],"primaryPromoIcon":{"__typename":"TextPromoIcon"},
                "secondaryPromoIcon":{"__typename":"SearchLegacyPromoIcon","type":"Normal","text":"Top","imageId":null},
                "productLabel":null,"deliveryProposition":null,"subscription":null,
                "secondChanceProductMetadata":{"id":"s1","salesPrice":{"includingVat":39.0}},
                "expectedReleaseDate":null,"hasUsbCChargerIncluded":null}]}}}
            """.trimIndent(),
            scalars,
        ).data?.searchResult?.searchResultsProductsFragment

        // The four counters are compared as one list, so a mismatch shows all of them at once:
        // result count, page count, current page and page size.
        assertEquals(listOf(1, 1, 1, 24), listOf(page?.resultCount, page?.pageCount, page?.currentPage, page?.pageSize))
        val product = page!!.products.single()
        assertEquals(SearchResultsProductsFragment.ReviewMetadata(4.5, 12), product.reviewMetadata)
        // TextPromoIcon has no inline fragment in the selection, so only the typename is read and
        // the fragment argument stays null.
        assertEquals(SearchResultsProductsFragment.PrimaryPromoIcon("TextPromoIcon", null), product.primaryPromoIcon)
        // The string "Normal" is mapped to the enum value, and the null imageId is kept as null.
        assertEquals(
            SearchResultsProductsFragment.OnSearchLegacyPromoIcon1(SearchPromoIconType.Normal, "Top", null),
            product.secondaryPromoIcon?.onSearchLegacyPromoIcon,
        )
        // The numbered class belongs to the salesPrice nested under secondChanceProductMetadata.
        // That is why the expected value is 39.0 and not the 49.99 of the product itself.
        assertEquals(SearchResultsProductsFragment.SalesPrice1(39.0), product.secondChanceProductMetadata?.salesPrice)
    }
}
