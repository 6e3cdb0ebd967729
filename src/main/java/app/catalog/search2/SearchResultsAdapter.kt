/*
 * Converts a whole search result, SearchResultsFragment, to and from JSON. One object carries both
 * the search fields (__typename, filters, appliedFilters, facets) and the paging fields that
 * ProductPageAdapter owns. fromJson therefore reads the object twice: once for its own fields,
 * then again after a rewind for the product page. toJson mirrors this by writing its own fields
 * and then letting ProductPageAdapter append its fields to the same open object.
 */
package app.catalog.search2

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SearchResultsAdapter : Adapter<SearchResultsFragment> {
    val RESPONSE_FIELDS =
        listOf(
            "__typename",
            "filters",
            "appliedFilters",
            "facets",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchResultsFragment {
        var __typename: String? = null
        // There are two levels of nullability here: the filters list itself may be null, and so
        // may any entry in it.
        var filters: List<SearchResultsFragment.Filter?>? = null
        var searchResultsAppliedFiltersFragment: SearchResultsFragment.AppliedFilters? = null
        var facets: List<SearchResultsFragment.Facet>? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // This chain reads [{...}, null] as a list holding one filter and one null,
                    // and reads a JSON null as a null list.
                    filters =
                        FilterAdapter
                            .obj(true)
                            .nullable()
                            .list()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    searchResultsAppliedFiltersFragment =
                        AppliedFiltersAdapter.obj().fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    facets =
                        FacetFieldsAdapter
                            .obj(true)
                            .list()
                            .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // The products fragment is read from the same object again
                    reader.rewind()
                    // ProductPageAdapter walks the object from its start, picks out resultCount,
                    // pageCount, currentPage, pageSize and products, and skips the names already
                    // read above. This only works if the reader can rewind, which a buffered
                    // obj(true) wrapper provides.
                    val searchResultsProductsFragment =
                        ProductPageAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )

                    // Only filters may be absent. A missing __typename, appliedFilters or facets
                    // goes to missingField, and that check runs only after the product page has
                    // been read.
                    return SearchResultsFragment(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        filters = filters,
                        appliedFilters = searchResultsAppliedFiltersFragment ?: missingField(reader, "appliedFilters"),
                        facets = facets ?: missingField(reader, "facets"),
                        searchResultsProductsFragment = searchResultsProductsFragment,
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchResultsFragment,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("filters")
        FilterAdapter
            .obj(true)
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.filters)
        writer.name("appliedFilters")
        AppliedFiltersAdapter
            .obj()
            .toJson(writer, customScalarAdapters, value.appliedFilters)
        writer.name("facets")
        FacetFieldsAdapter
            .obj(true)
            .list()
            .toJson(writer, customScalarAdapters, value.facets)

        // No name is written before this call, so the page fields go flat into the current object,
        // which is how fromJson reads them back.
        ProductPageAdapter.toJson(
            writer,
            customScalarAdapters,
            value.searchResultsProductsFragment,
        )
    }
}
