/*
 * Converts a product search suggestion between JSON and SearchSuggestionQuery.ProductSuggestion.
 * write emits the keys in RESPONSE_NAMES order, using IndexedKeyUtil for the id and nested
 * adapters for the image, prices, review data and brand. read collects the keys in any order, then
 * checks that the four required fields arrived. id, name, primaryImage and salesPrice must be
 * present; listPrice, reviewMetaData and brand are nullable and may be missing.
 */
package app.graphql.adapters2

import accessory.query.SearchSuggestionQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.shop.adapters.IndexedKeyUtil

object ProductAdapter3 : ResponseAdapter<SearchSuggestionQuery.ProductSuggestion> {
    /**
     * Seven names, indexed 0 to 6; the when in read uses the same indices, so the list and the
     * branches must change together.
     */
    val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "primaryImage",
            "salesPrice",
            "listPrice",
            "reviewMetaData",
            "brand")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSuggestionQuery.ProductSuggestion) {
        writer.name("id")
        // writes the id value, then the "name" key
        IndexedKeyUtil.writeIndexed(value.id, Adapters.intAdapter, writer, customScalarAdapters, "name")
        // The value follows the key written inside writeIndexed, so these two calls must stay
        // adjacent and in this order.
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("primaryImage")
        // primaryImage and salesPrice are written without a nullable wrapper, matching the
        // missing-field checks in read; the three fields after them allow null.
        Adapters.wrap(CdnUrlAdapter2, false).write(writer, customScalarAdapters, value.primaryImage)
        writer.name("salesPrice")
        Adapters.wrap(IncludingVatValueAdapter, false).write(writer, customScalarAdapters, value.salesPrice)
        writer.name("listPrice")
        Adapters.nullable(Adapters.wrap(VatInclusiveAdapter, false)).write(writer, customScalarAdapters, value.listPrice)
        writer.name("reviewMetaData")
        Adapters.nullable(Adapters.wrap(CountAndAverageRatingAdapter, false)).write(writer, customScalarAdapters, value.reviewMetaData)
        writer.name("brand")
        Adapters.nullable(Adapters.wrap(NameAdapter, false)).write(writer, customScalarAdapters, value.brand)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchSuggestionQuery.ProductSuggestion {
        var id: Int? = null
        var name: String? = null
        var primaryImage: SearchSuggestionQuery.PrimaryImage? = null
        var salesPrice: SearchSuggestionQuery.SalesPrice? = null
        var listPrice: SearchSuggestionQuery.ListPrice? = null
        var reviewMetaData: SearchSuggestionQuery.ReviewMetaData? = null
        var brand: SearchSuggestionQuery.Brand? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.intAdapter.read(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> primaryImage = Adapters.wrap(CdnUrlAdapter2, false).read(reader, customScalarAdapters)
                3 -> salesPrice = Adapters.wrap(IncludingVatValueAdapter, false).read(reader, customScalarAdapters)
                4 -> listPrice = Adapters.nullable(Adapters.wrap(VatInclusiveAdapter, false)).read(reader, customScalarAdapters)
                5 -> reviewMetaData = Adapters.nullable(Adapters.wrap(CountAndAverageRatingAdapter, false)).read(reader, customScalarAdapters)
                6 -> brand = Adapters.nullable(Adapters.wrap(NameAdapter, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only the first four fields are checked. For example, a suggestion with id, name,
        // primaryImage and salesPrice but no brand or listPrice still builds, with brand = null
        // and listPrice = null.
        if(id == null) DistanceFormatter.throwMissingField(reader, "id")
        if(name == null) DistanceFormatter.throwMissingField(reader, "name")
        if(primaryImage == null) DistanceFormatter.throwMissingField(reader, "primaryImage")
        if(salesPrice == null) DistanceFormatter.throwMissingField(reader, "salesPrice")
        // The arguments are positional, so their order must follow the ProductSuggestion
        // constructor exactly.
        return SearchSuggestionQuery.ProductSuggestion(id, name, primaryImage, salesPrice, listPrice, reviewMetaData, brand)
    }
}
