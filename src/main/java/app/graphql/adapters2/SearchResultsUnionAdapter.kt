/*
 * Reads and writes a search result whose concrete type is named by __typename and whose product
 * fields come from a fragment. read first finds __typename, then uses SetMatchUtil to decide
 * whether that type qualifies for SearchResultsProductsFragment. If it does, read rewinds and
 * hands the whole object to ProductPageAdapter. write mirrors this by adding the fragment's keys
 * only when a fragment is present.
 */
package app.graphql.adapters2

import accessory.query.GetSearchPageQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.TypeSets
import app.catalog.search2.ProductPageAdapter
import app.catalog.search2.SearchResultsProductsFragment
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*

object SearchResultsUnionAdapter : ResponseAdapter<GetSearchPageQuery.SearchResult> {
    // Only __typename is read in the loop; the fragment's keys are read later by
    // ProductPageAdapter.
    val RESPONSE_NAMES = listOf(
            "__typename")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchPageQuery.SearchResult) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        // A null fragment writes nothing further, so the output then holds only __typename.
        value.searchResultsProductsFragment?.let {
            ProductPageAdapter.toJson(writer, customScalarAdapters, it)
        }
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetSearchPageQuery.SearchResult {
        var typename: String? = null
        var searchResultsProductsFragment: SearchResultsProductsFragment? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Unlike the other adapters, this one throws directly, and the check must run before the
        // fragment decision because the match below needs the type name.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // the fragment is only read when the type is one of the listed types
        val condition0 = TypeSets.of("SearchResults")
        // When matches returns false, the reader is not rewound and searchResultsProductsFragment
        // stays null.
        if (SetMatchUtil.matches(customScalarAdapters.adapters, customScalarAdapters.typeNames, null, typename, condition0)) {
            // The rewind is needed because the loop above has already consumed keys, and
            // ProductPageAdapter must see the object from its start.
            reader.rewind()
            searchResultsProductsFragment = ProductPageAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetSearchPageQuery.SearchResult(
                __typename = typename,
                searchResultsProductsFragment = searchResultsProductsFragment)
    }
}
