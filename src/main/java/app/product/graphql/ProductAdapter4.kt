/*
 * Converts a ProductAlternatives.Product to and from JSON one field at a time. Each of the nine
 * fields goes through its own adapter: scalars through IntAdapter or StringAdapter, and nested
 * objects through obj(), with nullable() added for fields that may be JSON null. fromJson gathers
 * values into locals in any order, then checks that the four required fields arrived before
 * building the Product. toJson emits the fields in FIELD_NAMES order. Object start and end are
 * left to the wrapping adapter, as in ProductQueryDataAdapter's use of obj(false).
 */
package app.product.graphql

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductAdapter4 : Adapter<ProductAlternatives.Product> {
    /**
     * The index in this list is what selectName returns, so fromJson's branch 0 is id and branch 8
     * is brand. Reordering the list requires renumbering those branches.
     */
    val FIELD_NAMES = listOf(
        "id", "name", "primaryImage", "reviewMetaData", "salesPrice", "listPrice", "energyLabel", "personalPrice", "brand"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductAlternatives.Product) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("primaryImage")
        // obj(true) buffers the nested object before reading it. obj(false), used here for
        // salesPrice, listPrice, energyLabel and brand, reads straight from the stream.
        TypenameWrapperAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.primaryImage)
        writer.name("reviewMetaData")
        // reviewMetaData, listPrice, energyLabel, personalPrice and brand all pass through
        // nullable(). For these fields a JSON null is written and read as an absent value rather
        // than treated as an error.
        TypedFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.reviewMetaData)
        writer.name("salesPrice")
        IncludingVatAdapter.obj(false).toJson(writer, customScalarAdapters, value.salesPrice)
        writer.name("listPrice")
        IncludingVatAdapter2.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.listPrice)
        writer.name("energyLabel")
        ShortImageSpecificationAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.energyLabel)
        writer.name("personalPrice")
        ArticleWrapperAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.personalPrice)
        writer.name("brand")
        BrandAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.brand)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductAlternatives.Product {
        var id: Int? = null
        var name: String? = null
        var primaryImage: ProductAlternatives.PrimaryImage? = null
        var reviewMetaData: ProductAlternatives.ReviewMetaData? = null
        var salesPrice: ProductAlternatives.SalesPrice? = null
        var listPrice: ProductAlternatives.ListPrice? = null
        var energyLabel: ProductAlternatives.EnergyLabel? = null
        var personalPrice: ProductAlternatives.PersonalPrice? = null
        var brand: ProductAlternatives.Brand? = null

        // Each branch overwrites its local, so if a name appears twice, the last value read is
        // kept.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id =
                    IntAdapter.fromJson(reader, customScalarAdapters)

                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> primaryImage = TypenameWrapperAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)

                3 -> reviewMetaData = TypedFragmentAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                4 -> salesPrice = IncludingVatAdapter.obj(false).fromJson(reader, customScalarAdapters)
                5 -> listPrice = IncludingVatAdapter2.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)

                6 -> energyLabel = ShortImageSpecificationAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)

                7 -> personalPrice = ArticleWrapperAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                8 -> brand = BrandAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> {
                    // Only id, name, primaryImage and salesPrice are checked here. The other five
                    // fields stay null when their names are absent from the JSON.
                    if (id == null) missingField(reader, "id")
                    if (name == null) missingField(reader, "name")
                    if (primaryImage == null) missingField(reader, "primaryImage")
                    if (salesPrice == null) missingField(reader, "salesPrice")
                    return ProductAlternatives.Product(id, name, primaryImage, reviewMetaData, salesPrice,
                        listPrice, energyLabel, personalPrice, brand)
                }
            }
        }
    }
}
