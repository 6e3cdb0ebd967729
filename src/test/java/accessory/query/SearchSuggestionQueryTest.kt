/*
 * Parses a canned search-suggestion JSON body with SearchSuggestionQuery and compares the typed
 * result with a hand-built tree in one assertion. The suggestion lists sit inside
 * OnSearchSuggestion, next to the __typename they were read with. UriAdapter is registered for
 * UriType so that primaryImage.cdnUrl becomes an android.net.Uri. Robolectric provides a working
 * Uri.parse on the JVM.
 */
package accessory.query

import android.net.Uri
import app.graphql.UriType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.UriAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchSuggestionQueryTest {

    @Test
    fun theSuggestionFragmentIsReadFromTheSameObjectAsItsTypename() {
        // The product has a null listPrice and a null brand name, and both must come back as null
        // fields.
        val response = SearchSuggestionQuery("tele").parseJsonResponse(
            """
            {"data":{"searchSuggestions":{"__typename":"SearchSuggestion",
              "sitemapSuggestions":[{"suggestion":"Televisions","path":"/tv"}],
              "productSuggestions":[{"id":811,"name":"OLED 55","primaryImage":{"cdnUrl":"https://img.example.com/811"},
                "salesPrice":{"includingVat":999.0},"listPrice":null,
                "reviewMetaData":{"count":12,"averageRating":4.5},"brand":{"name":null}}]}}}
            """.trimIndent(),
            CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).build(),
        )

        // The generated models compare by value, so this one check covers every nested field, the
        // Uri and both nulls included.
        assertEquals(
            SearchSuggestionQuery.SearchSuggestions(
                "SearchSuggestion",
                SearchSuggestionQuery.OnSearchSuggestion(
                    listOf(SearchSuggestionQuery.SitemapSuggestion("Televisions", "/tv")),
                    listOf(
                        SearchSuggestionQuery.ProductSuggestion(
                            811, "OLED 55", SearchSuggestionQuery.PrimaryImage(Uri.parse("https://img.example.com/811")),
                            SearchSuggestionQuery.SalesPrice(999.0), null,
                            SearchSuggestionQuery.ReviewMetaData(12, 4.5), SearchSuggestionQuery.Brand(null),
                        ),
                    ),
                ),
            ),
            response.data?.searchSuggestions,
        )
    }
}
