/*
 * Converts the paging part of a search response, SearchResultsProductsFragment, which holds four
 * integer counters and a list of products. fromJson gathers the five fields by name and then
 * builds the fragment, sending each product element through ProductDetailsAdapter2. toJson writes
 * the same names without opening an object. SearchResultsAdapter calls both methods directly on
 * its own object after rewinding, so these fields sit flat beside the search fields.
 */
package app.catalog.search2

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

object ProductPageAdapter : Adapter<SearchResultsProductsFragment> {
    val RESPONSE_FIELDS =
        listOf(
            "resultCount",
            "pageCount",
            "currentPage",
            "pageSize",
            "products",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchResultsProductsFragment {
        var resultCount: Int? = null
        var pageCount: Int? = null
        var currentPage: Int? = null
        var pageSize: Int? = null
        var products: List<SearchResultsProductsFragment.Product>? = null
        while (true) {
            // An index of 0 to 4 matches a position in RESPONSE_FIELDS; any other value means the
            // object is exhausted.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    resultCount = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    pageCount = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    pageSize = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    // The list and its elements are both non-null, and each element is read
                    // through obj(true), the buffered form. An empty JSON array gives an empty
                    // list, which still passes the missingField check below.
                    products =
                        ProductDetailsAdapter2
                            .obj(true)
                            .list()
                            .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // All five fields are required.
                    // {"resultCount":0,"pageCount":0,"currentPage":1,"pageSize":24,"products":[]}
                    // builds a valid empty page, while leaving out pageSize sends "pageSize" to
                    // missingField.
                    return SearchResultsProductsFragment(
                        resultCount = resultCount ?: missingField(reader, "resultCount"),
                        pageCount = pageCount ?: missingField(reader, "pageCount"),
                        currentPage = currentPage ?: missingField(reader, "currentPage"),
                        pageSize = pageSize ?: missingField(reader, "pageSize"),
                        products = products ?: missingField(reader, "products"),
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchResultsProductsFragment,
    ) {
        writer.name("resultCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.resultCount)
        writer.name("pageCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageCount)
        writer.name("currentPage")
        IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("products")
        ProductDetailsAdapter2
            .obj(true)
            .list()
            .toJson(writer, customScalarAdapters, value.products)
    }
}
